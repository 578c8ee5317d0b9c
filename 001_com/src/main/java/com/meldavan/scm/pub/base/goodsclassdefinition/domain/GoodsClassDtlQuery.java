/*
 * Holds one HighQuery condition per goods-class-detail column, each built with the Java type of
 * the value it filters on. getAllProperties names these fields for the platform; no accessors are
 * declared here.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 商品分类明细信息
 */
public class GoodsClassDtlQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;


		
    /**
     * 唯一标识ID
     */
    private HighQuery pkid = new HighQuery(Long.class);


		
    /**
     * 商品分类大类id
     */
    private HighQuery classtypeid = new HighQuery(Long.class);


		
    /**
     * 商品分类主表ID
     */
    private HighQuery classid = new HighQuery(Long.class);


		
    /**
     * 通用物资ID
     */
    private HighQuery goodsid = new HighQuery(Long.class);


		
    /**
     * 记录状态
     */
    private HighQuery eotstatus = new HighQuery(Long.class);


		
    /**
     * 工作流实例ID
     */
    private HighQuery processinstanceid = new HighQuery(String.class);


		
    /**
     * 工作流状态
     */
    private HighQuery wf_status = new HighQuery(Long.class);


        

    public int compareTo(Object object) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Names follow the field declaration order except pkid, which is moved to the end as in
        // the entity's own list.
        return new String[]{"classtypeid","classid","goodsid", "eotstatus" , "processinstanceid" , "wf_status" ,"pkid" };
    }

    public String getDescription() {
        return null;
    }

}
