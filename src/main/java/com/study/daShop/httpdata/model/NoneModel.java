/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.study.daShop.httpdata.model;

public class NoneModel {
}
