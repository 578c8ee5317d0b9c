/*
 * Carries a single Goods reference with no JPA mapping; getAllProperties lists four dotted paths
 * into it.
 */
package com.meldavan.scm.price.base.alterentryprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.pub.base.goods.domain.Goods;

public class MakeGoodsPrice extends EOTEntity {
    
    private static final long serialVersionUID = 1L;

    /**
     * Comparable interface method 
     */
    public int compareTo(Object arg) {
        // Every pair compares as equal.
        return 0;
    }
    
    /**
     * get all properties for query
     */
    @Override
    public String[] getAllProperties() {
        // Every path starts at goods, which stays null until setGoods is called.
        return new String[] {
            "goods.goodsid",
            "goods.goodsname",
            "goods.goodstype",
            "goods.opcode",
        };
    }

    /**
     * The rule used by the object description
     */
    public String getDescription() {
        return null;
    }
    
    /**
     * Plain field with no JPA annotation; it is set only through setGoods.
     */
    private Goods goods;

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

}
