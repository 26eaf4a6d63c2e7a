package com.norsarix.simgalibrary.dto;

/**
 * Payload of replies whose data is ignored; HttpHelper's Gson accepts any value for it.
 */
public class EmptyDto {
}
