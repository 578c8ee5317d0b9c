/*
 * Holds one HighQuery condition per goods-class column, each typed to match the column it filters:
 * Long for ids and flags, String for classno, classname and processinstanceid, and Date for
 * credate. getAllProperties tells the platform which names to use; the class declares no accessors
 * of its own.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 商品分类信息
 */
public class GoodsClassQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;


		
    /**
     * 商品分类ID
     */
    private HighQuery classid = new HighQuery(Long.class);


		
    /**
     * 商品分类大类id
     */
    private HighQuery classtypeid = new HighQuery(Long.class);


		
    /**
     * 商品分类编号
     */
    private HighQuery classno = new HighQuery(String.class);


		
    /**
     * 商品分类名
     */
    private HighQuery classname = new HighQuery(String.class);


		
    /**
     * 是否末级标签
     */
    private HighQuery leafflag = new HighQuery(Long.class);


		
    /**
     * 上级分类id
     */
    private HighQuery parentclassid = new HighQuery(Long.class);


		
    /**
     * 录入者ID
     */
    private HighQuery inputmanid = new HighQuery(Long.class);


		
    /**
     * 录入日期
     */
    private HighQuery credate = new HighQuery(Date.class);


		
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
        // Same order as the field declarations except classid, which moves to the end, matching
        // the key-last pattern of the other lists in this package.
        return new String[]{"classtypeid","classno","classname","leafflag","parentclassid","inputmanid","credate", "eotstatus" , "processinstanceid" , "wf_status" ,"classid" };
    }

    public String getDescription() {
        return null;
    }

}
