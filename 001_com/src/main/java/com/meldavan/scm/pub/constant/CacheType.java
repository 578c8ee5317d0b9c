/*
 * Enum of cache kinds, each with a string key that getCachetype returns. The only kind is CT_TEST,
 * with the key "test".
 */
package com.meldavan.scm.pub.constant;

/**
 * 缓存类型
 */
public enum CacheType {
    CT_TEST("test");

    String cachetype;

    private CacheType(String day) {
        this.cachetype = day;
    }


    public String getCachetype() {
        return cachetype;
    }
}
