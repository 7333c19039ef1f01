package com.solvitor.commonlib.util;

/**
 * Named only as a log tag (KeyBoardUtil does the keyboard listening itself).
 */
public class SoftKeyBoardListener {
}
