/*
 * Holds the search conditions for adjustment records: each HighQuery field stands for one
 * condition on the AssetsAdjust property of the same name. Each field is created with the Java
 * type of that property, so every condition starts out non-null and only needs values filled in.
 * getAllProperties lists the property names the query covers.
 */
package com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 调拨单
 *
 */
public class AssetsAdjustQuery  extends EOTEntity{


	/**
	 * 版本号，勿修改
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The class passed in is the type of the matching entity field, here Long for the sequence
	 * key.
	 */
	private HighQuery adjustid = new HighQuery(java.lang.Long.class);

	/**
	 * Replacing the condition object drops any values set on the old one, and passing null leaves
	 * this condition with no object.
	 */
	public void setAdjustid(HighQuery adjustid) {
		this.adjustid = adjustid;
	}

	public HighQuery getAdjustid() {
		return this.adjustid;
	}
	
	private HighQuery assetsid = new HighQuery(Long.class);

	public void setAssetsid(HighQuery assetsid) {
		this.assetsid = assetsid;
	}

	public HighQuery getAssetsid() {
		return this.assetsid;
	}
	
	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}
	
	/**
	 * Both date conditions use java.util.Date, which matches the entity's credate and confirmdate
	 * fields.
	 */
	private HighQuery credate = new HighQuery(java.util.Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}
	
	private HighQuery confirmdate = new HighQuery(java.util.Date.class);

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate() {
		return this.confirmdate;
	}
	
	private HighQuery confirmmanid = new HighQuery(Long.class);

	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public HighQuery getConfirmmanid() {
		return this.confirmmanid;
	}
	
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}
	
	private HighQuery oldcompanyid = new HighQuery(Long.class);

	public void setOldcompanyid(HighQuery oldcompanyid) {
		this.oldcompanyid = oldcompanyid;
	}

	public HighQuery getOldcompanyid() {
		return this.oldcompanyid;
	}
	
	private HighQuery newcompanyid = new HighQuery(Long.class);

	public void setNewcompanyid(HighQuery newcompanyid) {
		this.newcompanyid = newcompanyid;
	}

	public HighQuery getNewcompanyid() {
		return this.newcompanyid;
	}
	
	private HighQuery oldemployeeid = new HighQuery(Long.class);

	public void setOldemployeeid(HighQuery oldemployeeid) {
		this.oldemployeeid = oldemployeeid;
	}

	public HighQuery getOldemployeeid() {
		return this.oldemployeeid;
	}
	
	private HighQuery newemployeeid = new HighQuery(Long.class);

	public void setNewemployeeid(HighQuery newemployeeid) {
		this.newemployeeid = newemployeeid;
	}

	public HighQuery getNewemployeeid() {
		return this.newemployeeid;
	}
	
	/**
	 * The memo condition is the only one typed as String.
	 */
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return this.memo;
	}
	
	/**
	 * 对比子类
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * 返回所有属性
	 * @return 所有属性
	 */
	public String[] getAllProperties(){
		// Includes eotstatus, processinstanceid and wf_status although this class declares no
		// fields for them, and leaves out the location fields and the Employee paths that the
		// entity's getAllProperties lists.
		return new String[]{
				"assetsid",
				"inputmanid",
				"credate",
				"confirmdate",
				"confirmmanid",
				"usestatus",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"oldcompanyid",
				"newcompanyid",
				"oldemployeeid",
				"newemployeeid",
				"memo"
		,"adjustid"};
	}

	/**
	 * 获取描述
	 * @return
	 */
	public String getDescription() {
        return null;
	    }
}
