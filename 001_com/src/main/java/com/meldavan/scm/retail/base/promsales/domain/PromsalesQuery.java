/*
 * Carries the search conditions for promotion documents, one HighQuery per searchable attribute
 * such as status, dates, approver, ranges and creating department. It is a plain EOTEntity with no
 * persistence mapping. Each HighQuery is created up front with the Java type its values take
 * (Long, Date or String), so every getter returns a ready object until a setter replaces it.
 * getAllProperties lists the attribute names offered as conditions.
 */
package com.meldavan.scm.retail.base.promsales.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 促销单据查询条件
 */
public class PromsalesQuery extends EOTEntity {
	private static final long	serialVersionUID	= 1L;

	/** 试卖卖场促销ID */
	private HighQuery promsalesid = new HighQuery(Long.class);

	/** 使用状态 */
	private HighQuery usestatus = new HighQuery(Long.class);

	/** 开始日期 */
	private HighQuery begindate = new HighQuery(Date.class);

	/** 结束日期 */
	private HighQuery enddate = new HighQuery(Date.class);

	/** 制单人ID */
	private HighQuery inputmanid = new HighQuery(Long.class);
	
	/** 制单日期 */
	private HighQuery inputdate = new HighQuery(Date.class);
	
	/** 批复文号 */
	private HighQuery approvedocno = new HighQuery(String.class);

	/** 批复人ID */
	private HighQuery approvemandid = new HighQuery(Long.class);

	/** 批复日期 */
	private HighQuery approvedate = new HighQuery(Date.class);

	/** 促销信息 */
	private HighQuery prominfo = new HighQuery(String.class);

	/** 销售商品范围 */
	private HighQuery customrang = new HighQuery(Long.class);

	/** 卖场范围 */
	private HighQuery wgoodsrang = new HighQuery(Long.class);
	
	/** 促销名称 */
	private HighQuery promsalesname = new HighQuery(String.class);
	
	/** 按本次日期档案编号维护 */
	private HighQuery promdaytype = new HighQuery(Long.class);
	
	/** 本次日期档案编号 */
	private HighQuery festival_id = new HighQuery(Long.class);
	
	/** 是否内部日期档案编号维护 */
	private HighQuery insiday_id = new HighQuery(Long.class);
	
	/**制单部门ID*/
	private HighQuery inputdeptid = new HighQuery(Long.class);
	
	/**
	 * Returns the live condition object held by this query, so changes made through it affect this
	 * query's search.
	 */
	public HighQuery getPromsalesid() {
		return this.promsalesid;
	}
		
	public void setPromsalesid(HighQuery promsalesid) {
		this.promsalesid = promsalesid;
	}
	public HighQuery getUsestatus() {
		return this.usestatus;
	}
		
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	/**
	 * begindate and enddate are built with Date.class, like inputdate and approvedate; the id,
	 * status, range and type fields use Long.class, and the text fields use String.class.
	 */
	public HighQuery getBegindate() {
		return this.begindate;
	}
		
	public void setBegindate(HighQuery begindate) {
		this.begindate = begindate;
	}
	public HighQuery getEnddate() {
		return this.enddate;
	}
		
	public void setEnddate(HighQuery enddate) {
		this.enddate = enddate;
	}
	
	public HighQuery getInputmanid() {
		return this.inputmanid;
	}
		
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public HighQuery getInputdate() {
		return this.inputdate;
	}
		
	public void setInputdate(HighQuery inputdate) {
		this.inputdate = inputdate;
	}
	
	public HighQuery getApprovedocno() {
		return this.approvedocno;
	}
		
	public void setApprovedocno(HighQuery approvedocno) {
		this.approvedocno = approvedocno;
	}
	
	public HighQuery getApprovemandid() {
		return this.approvemandid;
	}
		
	public void setApprovemandid(HighQuery approvemandid) {
		this.approvemandid = approvemandid;
	}
	
	public HighQuery getApprovedate() {
		return this.approvedate;
	}
		
	public void setApprovedate(HighQuery approvedate) {
		this.approvedate = approvedate;
	}
	
	public HighQuery getProminfo() {
		return this.prominfo;
	}
		
	public void setProminfo(HighQuery prominfo) {
		this.prominfo = prominfo;
	}
	
	public HighQuery getCustomrang() {
		return this.customrang;
	}
		
	public void setCustomrang(HighQuery customrang) {
		this.customrang = customrang;
	}
	
	public HighQuery getWgoodsrang() {
		return this.wgoodsrang;
	}
		
	public void setWgoodsrang(HighQuery wgoodsrang) {
		this.wgoodsrang = wgoodsrang;
	}

	public HighQuery getPromsalesname() {
		return promsalesname;
	}

	public void setPromsalesname(HighQuery promsalesname) {
		this.promsalesname = promsalesname;
	}


	public HighQuery getPromdaytype() {
		return promdaytype;
	}

	public void setPromdaytype(HighQuery promdaytype) {
		this.promdaytype = promdaytype;
	}

	/**
	 * festival_id and insiday_id keep their underscores in the accessor names too, so any property
	 * path naming them must use the same spelling.
	 */
	public HighQuery getFestival_id() {
		return festival_id;
	}

	public void setFestival_id(HighQuery festival_id) {
		this.festival_id = festival_id;
	}

	public HighQuery getInsiday_id() {
		return insiday_id;
	}

	public void setInsiday_id(HighQuery insiday_id) {
		this.insiday_id = insiday_id;
	}

	public HighQuery getInputdeptid() {
		return inputdeptid;
	}

	/**
	 * A setter may replace the preset HighQuery with any object, including null, which drops the
	 * typed condition built at construction.
	 */
	public void setInputdeptid(HighQuery inputdeptid) {
		this.inputdeptid = inputdeptid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names thirteen of the seventeen conditions; prominfo, promsalesname, festival_id and
		// inputdeptid have accessors but are not in this list. The trailing comma after
		// promsalesid is allowed in Java array initializers.
		return new String[]{"usestatus","begindate","enddate",	"inputmanid",	"inputdate",	"approvedocno",	
				"approvemandid",	"approvedate",	"customrang",	"wgoodsrang",	"promdaytype",	"insiday_id",	
				"promsalesid",
				};
	}

	public String getDescription() {
		return null;
	}
}
