/*
 * Chat user entry whose username the constructor always stores lowercased.
 */
package com.alrizo.guangxing.im.domain;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * Robot User
 */
public class RobotUser extends EaseUser {

	public RobotUser(String username) {
		super(username.toLowerCase());
	}

}
