/*
 * Mutable field holder for one video's id, title, duration, size and path.
 */
package com.alrizo.guangxing.im.domain;

/**
 * video's entity
 */
public class VideoEntity {
	public int ID;
	public String title;
	public int duration;
	public int size;
	public String filePath;
}
