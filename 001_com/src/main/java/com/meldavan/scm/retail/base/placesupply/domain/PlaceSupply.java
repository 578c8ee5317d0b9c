/*
 * Maps one supply document header to table gpcs_placesupply as a JPA entity built on EOTEntity. It
 * holds totals, flags, dates and a memo. Each related record (distribution center, point, request,
 * employees, agent) appears twice: as a @Transient object reference that the dotted paths in
 * getAllProperties name, and as a plain Long id column near the end of the class, which is the
 * persisted value. Detail rows live in an in-memory PlaceSupplyDtl list. getChildsID,
 * getChildDataByFormId and distributeChild expose and merge that list under the single child form
 * id placeSupplyDtl, so all three must use the same string.
 */
package com.meldavan.scm.retail.base.placesupply.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * The table and sequence names must match the database objects. The entity status, the child map
 * read by getChilds and the superclass distributeChild all come from EOTEntity.
 */
@Entity
@Table(name = "gpcs_placesupply")
public class PlaceSupply extends EOTEntity {
	/**
	 * 序列id
	 */
	private static final long serialVersionUID = 1L;    
	
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_placesupply_seq")
	@SequenceGenerator(name = "gpcs_placesupply_seq", sequenceName = "gpcs_placesupply_seq")	
    /**
     * 根据id找到对应的配送配送记录 
     */
    private Long placesupplyid; 
    
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACECENTERID", referencedColumnName = "placecenterid")
    /**
     * 依据id找到对应的配送中心
     */
    private DistributCenter distributCenter;    
    
    /**
     * Same pattern as distributCenter: this is only an in-memory reference, and placepointid below
     * holds the persisted value.
     */
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEPOINTID", referencedColumnName = "placepointid")
    /**
     * 依据id找到对应的配送点
     */
    private PlacepointDtl placepointdtl;    
    
    /**
     * Unlike the other related records, the counter is kept only as a raw id column, with no
     * object reference beside it.
     */
    @Column(name = "COUNTERID")
    /**
     * 配送的对应柜台信息
     */
    private Long counterid; 
    
    /**
     * This is an in-memory request reference, with reqsupplyid below as the stored column.
     * getAllProperties names only reqsupplyid through it.
     */
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "REQSUPPLYID", referencedColumnName = "reqsupplyid")
    /**
     * 根据id绑定对应的配送申请单
     */
    private ReqSupply reqSupply;    
    
    @Column(name = "PLACEMETHOD")
    /**
     * 配送方式(门店自己配送，GPS配送，中心统一配送)
     */
    private Long placemethod; 
    
    @Column(name = "USESTATUS")
    /**
     * 标识受影响的业务（调价补价差/退货/调整配送关系/柜台条码），查看配送单上的这个字段来判断
     */
    private Long usestatus; 

    @Override
    public void setUsestatus(Long usestatus) {
    	this.usestatus = usestatus;
    }
    
    /**
     * This is a transient reference; placemanid holds the stored value. getAllProperties names
     * employeeId and employeeName through this object, so those paths depend on it being set.
     */
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEMANID", referencedColumnName = "employeeId")
    /**
     * 订货制单人
     */
    private Employee placeMan;    
    
    @Column(name = "PLACEDATE")
    /**
     * 订货打印日期
     */		
    private Date placedate; 
    
    @Column(name = "URGENTFLAG")
    /**
     * 是否紧急
     */
    private Long urgentflag; 
    
    /**
     * The line count is stored as given. Nothing in this class derives it from the size of
     * placeSupplyDtls.
     */
    @Column(name = "DTL_LINES")
    /**
     * 订货库存共有多少行商品
     */
    private Long dtl_lines; 
    
    /**
     * The total is stored as given. Nothing here sums the detail lines' total_line values into it.
     */
    @Column(name = "TOTAL")
    /**
     * 订货单总金额
     */
    private java.math.BigDecimal total; 
    
    @Column(name = "PRINTFLAG")
    /**
     * 是否打印标志
     */
    private Long printflag; 
    
    /**
     * This is a transient reference; printmanid below holds the stored PRINTMANID value.
     */
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PRINTMANID", referencedColumnName = "employeeId")
    /**
     * 订货打印人
     */
    private Employee printMan;    
    
    @Column(name = "PRINTDATE")
    /**
     * 订货打印日期
     */		
    private Date printdate; 
    
    @Column(name = "GENBILLFLAG")
    /**
     * 是否生成供货单
     */
    private Long genbillflag; 
    
    /**
     * This is a transient reference; supplyerid below holds the stored SUPPLYERID value.
     */
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SUPPLYERID", referencedColumnName = "employeeId")
    /**
     * 供应商审核人
     */
    private Employee supplyer;    
    
    @Column(name = "MEMO")
    /**
     * 订货单备注
     */
    private String memo; 
    
    /**
     * This is a transient reference; agentid below holds the stored AGENTID value.
     */
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "AGENTID", referencedColumnName = "agentid")
    /**
     * 代理商信息
     */
    private Agent agent;    
    
    @Column(name = "GENPOSTFLAG")
    /**
     * 是否生成物流请求
     */
    private Long genpostflag; 
    
    @Column(name = "DOCDISCOUNT")
    /**
     * 订货整单折扣
     */
    private java.math.BigDecimal docdiscount; 
    
    @Column(name = "DELIVERMETHOD")
    /**
     * 订货送货方式（物流、自提）
     */
    private Long delivermethod; 
    
    /**
     * 获取placesupplyid：根据id找到对应的配送配送记录 
     *
     * @return Long placesupplyid
     */
    public Long getPlacesupplyid() {
        return placesupplyid;
    }
    
    
    /**
     * 设置placesupplyid：根据id找到对应的配送配送记录 
     *
     * @param placesupplyid
     */
    public void setPlacesupplyid(final Long placesupplyid) {
        this.placesupplyid = placesupplyid;
    }
    
    
    /**
     * placeSupply构造方法
     */
    public PlaceSupply() {
    }

    /**
     * placeSupply构造函数
     *
     * @param eotDefObj
     */
    public PlaceSupply(EOTDefObj eotDefObj) {
    	// The definition object is never read. This constructor differs from the no-argument one
    	// only in setting the entity status to EOTSTATUS_NULL.
    	this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    
    /**
     * 获取distributCenter：依据id找到对应的配送中心
     *
     * @return DistributCenter distributCenter
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public DistributCenter getDistributCenter() {
        // Returns only what was last set in memory. Since the field is transient, it does not
        // follow the stored placecenterid.
        return distributCenter;
    }
    
    
    /**
     * 设置distributCenter：依据id找到对应的配送中心
     *
     * @param distributCenter
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public void setDistributCenter(final DistributCenter distributCenter) {
        this.distributCenter = distributCenter;
    }
    
    
    /**
     * 获取placepointdtl：依据id找到对应的配送点
     *
     * @return PlacepointDtl placepointdtl
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public PlacepointDtl getPlacepointdtl() {
        return placepointdtl;
    }
    
    
    /**
     * 设置placepointdtl：依据id找到对应的配送点
     *
     * @param placepointdtl
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public void setPlacepointdtl(final PlacepointDtl placepointdtl) {
        this.placepointdtl = placepointdtl;
    }
    
    
    /**
     * 获取counterid：配送的对应柜台信息
     *
     * @return Long counterid
     */
    public Long getCounterid() {
        return counterid;
    }
    
    
    /**
     * 设置counterid：配送的对应柜台信息
     *
     * @param counterid
     */
    public void setCounterid(final Long counterid) {
        this.counterid = counterid;
    }
    
    
    /**
     * 获取reqSupply：根据id绑定对应的配送申请单
     *
     * @return ReqSupply reqSupply
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public ReqSupply getReqSupply() {
        return reqSupply;
    }
    
    
    /**
     * 设置reqSupply：根据id绑定对应的配送申请单
     *
     * @param reqSupply
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public void setReqSupply(final ReqSupply reqSupply) {
        this.reqSupply = reqSupply;
    }
    
    
    /**
     * 获取placemethod：配送方式(门店自己配送，GPS配送，中心统一配送)
     *
     * @return Long placemethod
     */
    public Long getPlacemethod() {
        return placemethod;
    }
    
    
    /**
     * 设置placemethod：配送方式(门店自己配送，GPS配送，中心统一配送)
     *
     * @param placemethod
     */
    public void setPlacemethod(final Long placemethod) {
        this.placemethod = placemethod;
    }
    
    
    /**
     * 获取usestatus：标识受影响的业务（调价补价差/退货/调整配送关系/柜台条码），查看配送单上的这个字段来判断
     *
     * @return Long usestatus
     */
    public Long getUsestatus() {
        return usestatus;
    }
    
    
    /**
     * 获取placeMan：订货制单人
     *
     * @return Employee placeMan
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public Employee getPlaceMan() {
        return placeMan;
    }
    
    
    /**
     * 设置placeMan：订货制单人
     *
     * @param placeMan
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public void setPlaceMan(final Employee placeMan) {
        this.placeMan = placeMan;
    }
    
    
    /**
     * 获取placedate：订货打印日期
     *
     * @return Date placedate
     */
    public Date getPlacedate() {
        return placedate;
    }
    
    
    /**
     * 设置placedate：订货打印日期
     *
     * @param placedate
     */
    public void setPlacedate(final Date placedate) {
        this.placedate = placedate;
    }
    
    
    /**
     * 获取urgentflag：是否紧急
     *
     * @return Long urgentflag
     */
    public Long getUrgentflag() {
        return urgentflag;
    }
    
    
    /**
     * 设置urgentflag：是否紧急
     *
     * @param urgentflag
     */
    public void setUrgentflag(final Long urgentflag) {
        this.urgentflag = urgentflag;
    }
    
    
    /**
     * 获取dtl_lines：订货库存共有多少行商品
     *
     * @return Long dtl_lines
     */
    public Long getDtl_lines() {
        return dtl_lines;
    }
    
    
    /**
     * 设置dtl_lines：订货库存共有多少行商品
     *
     * @param dtl_lines
     */
    public void setDtl_lines(final Long dtl_lines) {
        this.dtl_lines = dtl_lines;
    }
    
    
    /**
     * 获取total：订货单总金额
     *
     * @return java.math.BigDecimal total
     */
    public java.math.BigDecimal getTotal() {
        return total;
    }
    
    
    /**
     * 设置total：订货单总金额
     *
     * @param total
     */
    public void setTotal(final java.math.BigDecimal total) {
        this.total = total;
    }
    
    
    /**
     * 获取printflag：是否打印标志
     *
     * @return Long printflag
     */
    public Long getPrintflag() {
        return printflag;
    }
    
    
    /**
     * 设置printflag：是否打印标志
     *
     * @param printflag
     */
    public void setPrintflag(final Long printflag) {
        this.printflag = printflag;
    }
    
    
    /**
     * 获取printMan：订货打印人
     *
     * @return Employee printMan
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public Employee getPrintMan() {
        return printMan;
    }
    
    
    /**
     * 设置printMan：订货打印人
     *
     * @param printMan
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public void setPrintMan(final Employee printMan) {
        this.printMan = printMan;
    }
    
    
    /**
     * 获取printdate：订货打印日期
     *
     * @return Date printdate
     */
    public Date getPrintdate() {
        return printdate;
    }
    
    
    /**
     * 设置printdate：订货打印日期
     *
     * @param printdate
     */
    public void setPrintdate(final Date printdate) {
        this.printdate = printdate;
    }
    
    
    /**
     * 获取genbillflag：是否生成供货单
     *
     * @return Long genbillflag
     */
    public Long getGenbillflag() {
        return genbillflag;
    }
    
    
    /**
     * 设置genbillflag：是否生成供货单
     *
     * @param genbillflag
     */
    public void setGenbillflag(final Long genbillflag) {
        this.genbillflag = genbillflag;
    }
    
    
    /**
     * 获取supplyer：供应商审核人
     *
     * @return Employee supplyer
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public Employee getSupplyer() {
        return supplyer;
    }
    
    
    /**
     * 设置supplyer：供应商审核人
     *
     * @param supplyer
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public void setSupplyer(final Employee supplyer) {
        this.supplyer = supplyer;
    }
    
    
    /**
     * 获取memo：订货单备注
     *
     * @return String memo
     */
    public String getMemo() {
        return memo;
    }
    
    
    /**
     * 设置memo：订货单备注
     *
     * @param memo
     */
    public void setMemo(final String memo) {
        this.memo = memo;
    }
    
    
    /**
     * 获取agent：代理商信息
     *
     * @return Agent agent
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public Agent getAgent() {
        return agent;
    }
    
    
    /**
     * 设置agent：代理商信息
     *
     * @param agent
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public void setAgent(final Agent agent) {
        this.agent = agent;
    }
    
    
    /**
     * 获取genpostflag：是否生成物流请求
     *
     * @return Long genpostflag
     */
    public Long getGenpostflag() {
        return genpostflag;
    }
    
    
    /**
     * 设置genpostflag：是否生成物流请求
     *
     * @param genpostflag
     */
    public void setGenpostflag(final Long genpostflag) {
        this.genpostflag = genpostflag;
    }
    
    
    /**
     * 获取docdiscount：订货整单折扣
     *
     * @return java.math.BigDecimal docdiscount
     */
    public java.math.BigDecimal getDocdiscount() {
        return docdiscount;
    }
    
    
    /**
     * 设置docdiscount：订货整单折扣
     *
     * @param docdiscount
     */
    public void setDocdiscount(final java.math.BigDecimal docdiscount) {
        this.docdiscount = docdiscount;
    }
    
    
    /**
     * 获取delivermethod：订货送货方式（物流、自提）
     *
     * @return Long delivermethod
     */
    public Long getDelivermethod() {
        return delivermethod;
    }
    
    
    /**
     * 设置delivermethod：订货送货方式（物流、自提）
     *
     * @param delivermethod
     */
    public void setDelivermethod(final Long delivermethod) {
        this.delivermethod = delivermethod;
    }
    
    
	/**
	 * 一对多关系,获得对应的明细.
	 */ 
	@Transient
    @OneToMany(fetch = FetchType.LAZY)
	private List<PlaceSupplyDtl> placeSupplyDtls = new ArrayList<PlaceSupplyDtl>();

	
	/**
	 * 获取placeSupplyDtls属性.
	 * 
	 */
	@Deprecated
	public List<PlaceSupplyDtl> getPlaceSupplyDtls(){
		// Returns the live list, not a copy, so callers that add or remove rows change the same
		// list that getChildDataByFormId hands out and distributeChild merges into.
		return placeSupplyDtls;
	}

	
	/**
	 * 设置placeSupplyDtls属性.
	 * @param placeSupplyDtls placeSupplyDtls属性值.
	 * 
	 */
	@Deprecated
	public void setPlaceSupplyDtls(List<PlaceSupplyDtl> placeSupplyDtls){
        // Accepts null. distributeChild later replaces a null list with a new empty one, while
        // getChildDataByFormId would return null.
        this.placeSupplyDtls = placeSupplyDtls;
	}

	
	/**
	 * 获取相应从表的业务数据对象. 
	 * @param childFormId 从表单标识.
	 * 
	 */
	public java.util.List<EOTEntity> getChildDataByFormId(String childFormId) {
		java.util.List<EOTEntity> allDetailsData = null;
		// Only the id placeSupplyDtl is recognised. Calling equals on the literal means a null id
		// does not throw; it just falls through to return null.
		if (("placeSupplyDtl").equals(childFormId)) {
			// The raw List cast lets the PlaceSupplyDtl list be returned as List<EOTEntity>
			// without copying. The result is the same live list, or null if
			// setPlaceSupplyDtls(null) was called.
			allDetailsData = (java.util.List)this.getPlaceSupplyDtls();		
			return allDetailsData;
		}
		return null;
	}

	
	/**
	 * 获取所有从表arrlist. 
	 * 
	 */
	public String[] getChildsID(){
		// A new single-element array is built on every call, so callers may change it freely. The
		// id must stay identical to the literals checked in getChildDataByFormId and
		// distributeChild.
		String strChilds[] = {"placeSupplyDtl"};
		return strChilds;
	}

	
	/**
	 * 根据不同的子表单类型分发到不同处理方法.
	 * @param childFormId 从表单标识.
	 * 
	 */
	@Override
	public void distributeChild(String childFormId) {
		// The map lookup runs for every id, before the id check. An entry that is not a List fails
		// with ClassCastException here.
		java.util.List changedList = (java.util.List)this.getChilds().get(childFormId);
		java.util.List<PlaceSupplyDtl> allDetailsData = null;		
		if (("placeSupplyDtl").equals(childFormId)) {
			allDetailsData = this.getPlaceSupplyDtls();
			// A null detail list is replaced and stored back before the empty check, so after any
			// call with this id the entity holds a non-null list.
			if(allDetailsData == null){
				allDetailsData = new java.util.ArrayList<PlaceSupplyDtl>();
				this.setPlaceSupplyDtls(allDetailsData);
			}
			// With a missing or empty change list the method returns here, so
			// super.distributeChild at the end does not run for this id.
			if ((changedList == null) || (changedList.size() <= 0)) {
				return;
			}
			//修改部分的同步赋值先删除，再增加到集合中
			for (int i=0;i<changedList.size();i++) {
				// contains and remove use the equals that PlaceSupplyDtl inherits. A changed
				// element that is not a PlaceSupplyDtl fails with ClassCastException here, outside
				// the try block.
				if(allDetailsData.contains((PlaceSupplyDtl)changedList.get(i))) {
	    			try {
	    				// The clone is taken before the remove. If deepClone throws, the existing
	    				// entry is still in the list, and the catch appends the changed object
	    				// itself beside it.
	    				EOTEntity copyObj = ((PlaceSupplyDtl)changedList.get(i)).deepClone();
		    			// remove drops only the first element equal to the changed row.
		    			allDetailsData.remove((PlaceSupplyDtl)changedList.get(i));	    			
		    			allDetailsData.add((PlaceSupplyDtl)copyObj);
	    			} catch (Exception e){
	    				e.printStackTrace();	    				
	    				allDetailsData.add((PlaceSupplyDtl)changedList.get(i));
	    			}
				} else {
					// Rows not yet present are added by reference, without cloning.
					allDetailsData.add((PlaceSupplyDtl)changedList.get(i));
				}
			}
		}
		// Runs for every child id, including ids this class does not handle.
		super.distributeChild(childFormId);
	}

	/**
	 * Always returns 0, so every PlaceSupply compares equal to any object. A stable sort keeps the
	 * input order, and a sorted set would keep only one entry.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * 获取当前业务对象所有属性列表
	 * table: gpcs_placesupply，描述:供货单据，采购配送的核心业务数据
	 * 
	 * @return 业务对象所有属性列表
	 */
	@Override
	public String[] getAllProperties() {

		// A new array is built on every call. Undotted entries are this entity's own properties.
		// Dotted ones such as placeMan.employeeName go through the transient references, not the
		// id columns. The trailing comma is legal in a Java array initializer.
		String [] allProperties = {
			"distributCenter.placecenterid",
			"distributCenter.placecentername",
			"distributCenter.placecenteropcode",
			"placepointdtl.placepointid",
			"placepointdtl.placepointname",
			"placepointdtl.placepointopcode",
			"counterid",
			"reqSupply.reqsupplyid",
			"placemethod",
			"usestatus",
			"placeMan.employeeId",
			"placeMan.employeeName",
			"placedate",
			"urgentflag",
			"dtl_lines",
			"total",
			"printflag",
			"printMan.employeeId",
			"printMan.employeeName",
			"printdate",
			"genbillflag",
			"supplyer.employeeId",
			"supplyer.employeeName",
			"memo",
			"agent.agentid",
			"agent.agentname",
			"genpostflag",
			"docdiscount",
			"delivermethod",
			"placesupplyid",
		};
		return allProperties;
	}


	/**
	 * Always returns null; this entity builds no description text.
	 */
	public String getDescription() {
		return null;
	}
	
	@Column 
	private Long placecenterid;//配送中心id
	
	public void setPlacecenterid(Long placecenterid) {
		this.placecenterid = placecenterid;
	}
	
	public Long getPlacecenterid() {
		return placecenterid;
	}
	
	/**
	 * This is the persisted point key behind the transient placepointdtl. Both must be set
	 * separately.
	 */
	@Column 
	private Long placepointid;//配送点id
	
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}
	
	public Long getPlacepointid() {
		return placepointid;
	}
	
	/**
	 * This is the persisted request key behind the transient reqSupply. Neither setter updates the
	 * other.
	 */
	@Column 
	private Long reqsupplyid;//配送申请单
	
	public void setReqsupplyid(Long reqsupplyid) {
		this.reqsupplyid = reqsupplyid;
	}
	
	public Long getReqsupplyid() {
		return reqsupplyid;
	}
	
	/**
	 * Holds the stored PLACEMANID behind placeMan. setPlaceMan does not copy the employee id into
	 * it.
	 */
	@Column 
	private Long placemanid;//配货单人
	
	public void setPlacemanid(Long placemanid) {
		this.placemanid = placemanid;
	}
	
	public Long getPlacemanid() {
		return placemanid;
	}
	
	/**
	 * Holds the stored PRINTMANID behind printMan. The two are independent.
	 */
	@Column 
	private Long printmanid;//打印人
	
	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}
	
	public Long getPrintmanid() {
		return printmanid;
	}
	
	/**
	 * Holds the stored SUPPLYERID behind supplyer. The two are independent.
	 */
	@Column 
	private Long supplyerid;//供应商
	
	public void setSupplyerid(Long supplyerid) {
		this.supplyerid = supplyerid;
	}
	
	public Long getSupplyerid() {
		return supplyerid;
	}
	
	/**
	 * Holds the stored AGENTID behind agent. setAgent does not update it.
	 */
	@Column 
	private Long agentid;//代理商id
	
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	
	public Long getAgentid() {
		return agentid;
	}
	
}
