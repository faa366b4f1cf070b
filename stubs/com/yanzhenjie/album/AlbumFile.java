package com.yanzhenjie.album;

/** Stand-in for the album library's picked file, under the shrunk build's names: a() is its path. */
public class AlbumFile {
	private final String path;

	public AlbumFile(String path) { this.path = path; }

	public String a() { return path; }
}
