/*
 * Empty type with no fields or behavior of its own.
 */
package com.study.daShop.adapter.data;

public class StudyScoreTabData {
}
