/*
 * An empty final type with no members; Route keeps one in forbiddenInfo.
 */
package com.tencent.map.ama.data.route;

public final class ForbiddenInfo {
}
