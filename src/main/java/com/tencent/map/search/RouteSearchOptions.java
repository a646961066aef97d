/*
 * Declares a class that has no fields or methods.
 */
package com.tencent.map.search;

public class RouteSearchOptions {
}
