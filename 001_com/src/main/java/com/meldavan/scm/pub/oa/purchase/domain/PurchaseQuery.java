/*
 * Search criteria for purchase requests. Each field is a HighQuery created with the Java type used
 * to interpret its value, one per searchable Purchase column. All criteria start non-null, so a
 * query form can bind to them at once, and each setter replaces a whole criterion object. Amounts,
 * memo and entryid have no criterion here. getAllProperties also names the workflow properties
 * eotstatus, processinstanceid and wf_status, which have no field in this class.
 */
package com.meldavan.scm.pub.oa.purchase.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 查询员工申购单
 */
public class PurchaseQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	 
    /**
     * 主键
     */
    private HighQuery purchaseid = new HighQuery(Long.class);
    /**
     * Replaces the whole criterion, so a null argument leaves this property with no criterion
     * object at all.
     */
    public void setPurchaseid(HighQuery purchaseid) {
        this.purchaseid = purchaseid;
    }
    public HighQuery getPurchaseid() {
        return this.purchaseid;
    }
	 
    /**
     * 申购单员工id，外键（关联下线档案员工信息表）
     */
    private HighQuery purmanid = new HighQuery(Long.class);
    public void setPurmanid(HighQuery purmanid) {
        this.purmanid = purmanid;
    }
    public HighQuery getPurmanid() {
        return this.purmanid;
    }
 
    
    /**
     * 申购办公用品id，外键（关联下线办公用品信息表）
     */
    private HighQuery officeid = new HighQuery(Long.class);
    public void setOfficeid(HighQuery officeid) {
        this.officeid = officeid;
    }
    public HighQuery getOfficeid() {
        return this.officeid;
    }
 
    
    /**
     * 申购日期
     */
    private HighQuery credate = new HighQuery(Date.class);
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }
    public HighQuery getCredate() {
        return this.credate;
    }
  
    
    /**
     * 状态
     */
    private HighQuery userstate = new HighQuery(Long.class);
    public void setUserstate(HighQuery userstate) {
        this.userstate = userstate;
    }
    public HighQuery getUserstate() {
        return this.userstate;
    }
  
    
    /**
     * 申购单录入人员id，外键（关联下线档案员工信息表）
     */
    private HighQuery inputmanid = new HighQuery(Long.class);
    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }
    public HighQuery getInputmanid() {
        return this.inputmanid;
    }

    
    /**
     * 领取时间
     */
    private HighQuery purdate = new HighQuery(Date.class);
    public void setPurdate(HighQuery purdate) {
        this.purdate = purdate;
    }
    public HighQuery getPurdate() {
        return this.purdate;
    }
   
    
    /**
     * 领取数量
     */
    private HighQuery quantity = new HighQuery(Long.class);
    public void setQuantity(HighQuery quantity) {
        this.quantity = quantity;
    }
    public HighQuery getQuantity() {
        return this.quantity;
    }
   
	  
    /**
     * All query objects compare as equal; nothing is ordered by this.
     */
    public int compareTo(Object other) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Property names offered for querying, in this order; it lists the three workflow
        // properties even though they have no HighQuery field here.
        return new String[] { "purmanid", "officeid","credate","userstate","eotstatus","processinstanceid","wf_status",
        		"inputmanid" ,"purdate","quantity","purchaseid"};
    }

	public String getDescription() {
	    return null;
	}
}
