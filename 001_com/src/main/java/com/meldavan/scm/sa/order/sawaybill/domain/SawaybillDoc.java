/*
 * Maps one waybill header row in TMS_WAYBILL_DOC as a JPA entity: route, consigner and consignee
 * contacts, amounts, quantity, status fields and audit dates, each a field bound to its column.
 * Detail rows are reached through the child-form hooks getChildsID and getChildDataByFormId, not
 * through a mapped association. Two string arrays list the property names by field name, and the
 * generic layer reads them.
 */
package com.meldavan.scm.sa.order.sawaybill.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Column names are given explicitly, so renaming a field leaves the table mapping intact but
 * breaks the property-name lists below and the matching criterion in SawaybillDocQuery.
 */
@Entity
@Table(name = "TMS_WAYBILL_DOC")
public class SawaybillDoc extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from database sequence TMS_WAYBILL_DOC_seq; leave docid null on new instances
	 * so that save assigns it.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "TMS_WAYBILL_DOC_seq")
    @SequenceGenerator(name = "TMS_WAYBILL_DOC_seq", sequenceName = "TMS_WAYBILL_DOC_seq")
    private Long docid;
    /** ID**/
    public void setDocid(Long docid) {
        this.docid = docid;
    }
    public Long getDocid() {
        return docid;
    }
    /**
     * JPA needs this no-argument constructor to create instances when loading rows.
     */
    public SawaybillDoc() {
    }

    /**
     * Starts the instance with eotstatus set to EOTConstant.EOTSTATUS_NULL; no mapped field of
     * this class is set.
     */
    public SawaybillDoc(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    /** 运输单状态ID**/    
    @Column(name = "ORDERSTATUSID")
    private Long orderstatusid;
	/**
	 * orderstatusid is a numeric status id stored apart from the free-text ordernowstate; neither
	 * is derived from the other here.
	 */
	public Long getOrderstatusid() {
		return orderstatusid;
	}
	public void setOrderstatusid(Long orderstatusid) {
		this.orderstatusid = orderstatusid;
	}
	 /** 最后修改时间**/    
	@Column(name = "LASTMODDATE")
    private Date lastmoddate;
	public Date getLastmoddate() {
		return lastmoddate;
	}
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
	/** 订单的制作时间**/    
	@Column(name = "ORDERMAKEDATE")
	private Date ordermakedate;
	public Date getOrdermakedate() {
		return ordermakedate;
	}
	public void setOrdermakedate(Date ordermakedate) {
		this.ordermakedate = ordermakedate;
	}
	/** 运输单号**/    
    @Column(name = "WAYBILLNO")
    private String waybillno;
    /** 运输单号**/
    public void setWaybillno(String waybillno) {
        this.waybillno = waybillno;
    }
    public String getWaybillno() {
        return waybillno;
    }
    /** 创建日期**/    
    @Column(name = "CREDATE")
    private Date credate;
    /** 创建日期**/
    public void setCredate(Date credate) {
        this.credate = credate;
    }
    public Date getCredate() {
        return credate;
    }
    /** 最后修改日期**/    
    @Column(name = "MODDATE")
    private Date moddate;
    /** 最后修改日期**/
    public void setModdate(Date moddate) {
        this.moddate = moddate;
    }
    public Date getModdate() {
        return moddate;
    }
    /** 起始地**/    
    @Column(name = "ORDERBEGINPLACE")
    private String orderbeginplace;
    /** 起始地**/
    public void setOrderbeginplace(String orderbeginplace) {
        this.orderbeginplace = orderbeginplace;
    }
    public String getOrderbeginplace() {
        return orderbeginplace;
    }
    /** 目的地**/    
    @Column(name = "ORDERENDPLACE")
    private String orderendplace;
    /** 目的地**/
    public void setOrderendplace(String orderendplace) {
        this.orderendplace = orderendplace;
    }
    public String getOrderendplace() {
        return orderendplace;
    }
    /** 托运人**/    
    @Column(name = "ORDERCONSIGNER")
    private String orderconsigner;
    /** 托运人**/
    public void setOrderconsigner(String orderconsigner) {
        this.orderconsigner = orderconsigner;
    }
    public String getOrderconsigner() {
        return orderconsigner;
    }
    /** 托运人电话**/    
    @Column(name = "ORDERCONSIGNERTEL")
    private String orderconsignertel;
    /** 托运人电话**/
    public void setOrderconsignertel(String orderconsignertel) {
        this.orderconsignertel = orderconsignertel;
    }
    public String getOrderconsignertel() {
        return orderconsignertel;
    }
    /** 收货人(接收人)**/    
    @Column(name = "ORDERCONSIGNEE")
    private String orderconsignee;
    /** 收货人(接收人)**/
    public void setOrderconsignee(String orderconsignee) {
        this.orderconsignee = orderconsignee;
    }
    public String getOrderconsignee() {
        return orderconsignee;
    }
    /** 收货人电话**/    
    @Column(name = "ORDERCONSIGNEEETEL")
    private String orderconsigneeetel;
    /** 收货人电话**/
    public void setOrderconsigneeetel(String orderconsigneeetel) {
        this.orderconsigneeetel = orderconsigneeetel;
    }
    public String getOrderconsigneeetel() {
        return orderconsigneeetel;
    }
    /** 收货人地址**/    
    @Column(name = "ORDERCONSIGNEEEADD")
    private String orderconsigneeeadd;
    /** 收货人地址**/
    public void setOrderconsigneeeadd(String orderconsigneeeadd) {
        this.orderconsigneeeadd = orderconsigneeeadd;
    }
    public String getOrderconsigneeeadd() {
        return orderconsigneeeadd;
    }
    /** 预付款的金额**/    
    @Column(name = "ORDERYFPRICE")
    private BigDecimal orderyfprice;
    /** 预付款的金额**/
    public void setOrderyfprice(BigDecimal orderyfprice) {
        // Amounts are BigDecimal, so the stored decimal scale is kept exactly and no rounding
        // happens in this class.
        this.orderyfprice = orderyfprice;
    }
    public BigDecimal getOrderyfprice() {
        return orderyfprice;
    }
    /** 回收款的金额**/    
    @Column(name = "ORDERSHFMONEY")
    private BigDecimal ordershfmoney;
    /** 回收款的金额**/
    public void setOrdershfmoney(BigDecimal ordershfmoney) {
        this.ordershfmoney = ordershfmoney;
    }
    public BigDecimal getOrdershfmoney() {
        return ordershfmoney;
    }
    /** 订单的数量**/    
    @Column(name = "ORDERNUMBER")
    private BigDecimal ordernumber;
    /** 订单的数量**/
    public void setOrdernumber(BigDecimal ordernumber) {
        // The quantity is also BigDecimal, so fractional quantities are kept as stored.
        this.ordernumber = ordernumber;
    }
    public BigDecimal getOrdernumber() {
        return ordernumber;
    }
    /** 订单的当前状态**/    
    @Column(name = "ORDERNOWSTATE")
    private String ordernowstate;
    /** 订单的当前状态**/
    public void setOrdernowstate(String ordernowstate) {
        this.ordernowstate = ordernowstate;
    }
    public String getOrdernowstate() {
        return ordernowstate;
    }
    /** 使用状态**/    
    @Column(name = "USESTATUS")
    private Long usestatus;
    /** 使用状态**/
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }
    public Long getUsestatus() {
        return usestatus;
    }
    /** 弹性域**/    
    @Column(name = "MEMO")
    private String memo;
    /** 弹性域**/
    public void setMemo(String memo) {
        this.memo = memo;
    }
    public String getMemo() {
        return memo;
    }

    /**
     * Only the id "sawaybillDtl", the one listed by getChildsID, is matched; any other id, null
     * included, returns null without throwing, since equals is called on the literal.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("sawaybillDtl".equals(childFormId)) {
            List details = getSawaybillDtls();
            return details;
        }
        return null;
    }
    /* begin detail list accessories */

    private List getSawaybillDtls() {
        return null; //TODO 从底层提供数据
    }
    /* end detail list accessories*/

    public String[] getChildsID() {
        // Child form ids that getChildDataByFormId recognises; adding a child means changing both
        // methods.
        return new String[]{"sawaybillDtl"};
    }

    public int compareTo(Object object) {
        return 0;
    }
    @Override
    public String[] getAllProperties() {
        // Ordered property names by field name. Besides this class's fields, the list names
        // eotstatus, processinstanceid and wf_status, which are not declared here, and it ends
        // with ordermakedate and orderstatusid.
        return new String[]{"waybillno","credate","moddate","orderbeginplace","orderendplace","orderconsigner","orderconsignertel","orderconsignee","orderconsigneeetel","orderconsigneeeadd","orderyfprice","ordershfmoney","ordernumber","ordernowstate","usestatus","eotstatus","processinstanceid","wf_status","memo","docid","ordermakedate","orderstatusid"};
    }
    public String[] getllPropertiesNew() {
        // Same names and order as getAllProperties without the trailing ordermakedate and
        // orderstatusid; this matches the list in SawaybillDocQuery.
        return new String[]{"waybillno","credate","moddate","orderbeginplace","orderendplace","orderconsigner","orderconsignertel","orderconsignee","orderconsigneeetel","orderconsigneeeadd","orderyfprice","ordershfmoney","ordernumber","ordernowstate","usestatus","eotstatus","processinstanceid","wf_status","memo","docid"};
    }

    public String getDescription() {
        return null;   //TODO 描述
    }

}
