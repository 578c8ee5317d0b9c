/*
 * Maps one row of table BMS_TRANSCONTROL_DTL to a JPA entity for a receipt line on a transport
 * task: quantities, receivable amount, source reference, store, company and route IDs, and who
 * received the return receipt and when. Instances only carry data; each column field has a getter
 * and setter, and nothing validates or derives values. The related Company is held only in memory
 * beside its stored companyid. Two arrays name the properties in a fixed order, including paths
 * through company.
 */
package com.meldavan.scm.tr.base.transrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="BMS_TRANSCONTROL_DTL")
public class TransReceipt extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key, filled by JPA on persist from the database sequence BMS_TRANSCONTROL_DTL_seq
	 * through the generator of the same name, so both names must match the database.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="BMS_TRANSCONTROL_DTL_seq")
	@SequenceGenerator(name="BMS_TRANSCONTROL_DTL_seq",sequenceName = "BMS_TRANSCONTROL_DTL_seq")
	private Long roaddtlid;	//回单ID

	@Column(name="BOXQTY")
	private BigDecimal boxqty;	


	@Column(name="SALESID")
	private Long salesid;	


	@Column(name="TRDTLID")
	private Long trdtlid;	


	@Column(name="RECEMONEY")
	private BigDecimal recemoney;	//应收货款


	@Column(name="MEMO")
	private String memo;	//备注


	@Column(name="SOURCETYPE")
	private Long sourcetype;	//来源业务类型


	@Column(name="SOURCEID")
	private Long sourceid;	//来源ID


	@Column(name="TRID")
	private Long trid;	//运输任务单ID


	@Column(name="RETURNFLAG")
	private Long returnflag;	//是否回单


	@Column(name="RECEIPTDATE")
	private Date receiptdate;	//回单接收时间


	@Column(name="RECEIPTMAN")
	private String receiptman;	//回单接收人


	@Column(name="DTLCOST")
	private BigDecimal dtlcost;	//货品总量


	@Column(name="TOTALPACKQTY")
	private Long totalpackqty;	//总包数


	@Column(name="TRANSORTNO")
	private Long transortno;	//运输顺序


	@Column(name="TRANPOSID")
	private Long tranposid;	//门店Id


	@Column(name="COMPANYID")
	private Long companyid;	//物流公司ID


	@Column(name="ROADID")
	private Long roadid;	//线路ID


	public Long getRoaddtlid(){
		return roaddtlid;
	}

	public void setRoaddtlid(Long roaddtlid){
		this.roaddtlid=roaddtlid;
	}

	/** 
	 * Default Empty Constructor for class TransReceipt
	 */
	public TransReceipt () {
		super();
	}

	/** 
	* Default Constructor(use business key) for simple class TransReceipt
	*/
	
	public TransReceipt (EOTDefObj eotDefObj){
		super();
		// Runs after super(), so this status is what the new instance holds; the EOTDefObj
		// argument is never read, so this differs from the empty constructor only by this status.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);	
	}
	
	/**
	 * Stored apart from tranposid; nothing here keeps the two in step, so callers must set both.
	 */
	@Column(name="TRANPOS")
	private String tranpos;	//运输门店


	public String getTranpos() {
		return tranpos;
	}
    public void setTranpos(String tranpos) 
	{
		this.tranpos = tranpos;
	}
	
	@Transient
	@JoinColumn(name="companyid")
	private Company company;
	public Company getCompany(){
		return company;
	}

	/**
	 * Does not touch companyid, so a new company is not saved unless companyid is also set.
	 */
	public void setCompany(Company company){
		this.company=company;
	}
	public void setBoxqty(BigDecimal boxqty) 
	{
		this.boxqty = boxqty;
	}

	public BigDecimal getBoxqty() 
	{
		return this.boxqty;
	}
	public void setSalesid(Long salesid) 
	{
		this.salesid = salesid;
	}

	public Long getSalesid() 
	{
		return this.salesid;
	}
	public void setTrdtlid(Long trdtlid) 
	{
		this.trdtlid = trdtlid;
	}

	public Long getTrdtlid() 
	{
		return this.trdtlid;
	}
	public void setRecemoney(BigDecimal recemoney) 
	{
		this.recemoney = recemoney;
	}

	public BigDecimal getRecemoney() 
	{
		return this.recemoney;
	}
	public void setMemo(String memo) 
	{
		this.memo = memo;
	}

	public String getMemo() 
	{
		return this.memo;
	}
	public void setSourcetype(Long sourcetype) 
	{
		this.sourcetype = sourcetype;
	}

	public Long getSourcetype() 
	{
		return this.sourcetype;
	}
	public void setSourceid(Long sourceid) 
	{
		this.sourceid = sourceid;
	}

	public Long getSourceid() 
	{
		return this.sourceid;
	}
	public void setTrid(Long trid) 
	{
		this.trid = trid;
	}

	public Long getTrid() 
	{
		return this.trid;
	}
	public void setReturnflag(Long returnflag) 
	{
		this.returnflag = returnflag;
	}

	public Long getReturnflag() 
	{
		return this.returnflag;
	}
	public void setReceiptdate(Date receiptdate) 
	{
		this.receiptdate = receiptdate;
	}

	public Date getReceiptdate() 
	{
		return this.receiptdate;
	}
	public void setReceiptman(String receiptman) 
	{
		this.receiptman = receiptman;
	}

	public String getReceiptman() 
	{
		return this.receiptman;
	}
	public void setDtlcost(BigDecimal dtlcost) 
	{
		this.dtlcost = dtlcost;
	}

	public BigDecimal getDtlcost() 
	{
		return this.dtlcost;
	}
	public void setTotalpackqty(Long totalpackqty) 
	{
		this.totalpackqty = totalpackqty;
	}

	public Long getTotalpackqty() 
	{
		return this.totalpackqty;
	}
	public void setTransortno(Long transortno) 
	{
		this.transortno = transortno;
	}

	public Long getTransortno() 
	{
		return this.transortno;
	}
	public void setTranposid(Long tranposid) 
	{
		this.tranposid = tranposid;
	}

	public Long getTranposid() 
	{
		return this.tranposid;
	}
	public void setCompanyid(Long companyid) 
	{
		this.companyid = companyid;
	}

	public Long getCompanyid() 
	{
		return this.companyid;
	}
	public void setRoadid(Long roadid) 
	{
		this.roadid = roadid;
	}

	public Long getRoadid() 
	{
		return this.roadid;
	}
	
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		return null;
	}

	/**
	 * The empty array declares no child records for this entity.
	 */
	@Override
	public String[] getChildsID() {
		return new String[0];
	}

	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * The first three names are not declared in this class and come from the EOTEntity side; the
	 * column fields follow with roaddtlid last, then company.companyname, a nested path through
	 * the transient company, and tranpos. A new array is built on every call.
	 */
	public String[] getAllProperties(){
		String[] arrs = { "wf_status","processinstanceid","eotstatus","boxqty",
			
			"salesid",
			
			"trdtlid",
			
			"recemoney",
			
			"memo",
			
			"sourcetype",
			
			"sourceid",
			
			"trid",
			
			"returnflag",
			
			"receiptdate",
			
			"receiptman",
			
			"dtlcost",
			
			"totalpackqty",
			
			"transortno",
			
			"tranposid",
			
			"companyid",
			
			"roadid",
			
			"roaddtlid"
	      ,"company.companyname","tranpos"};
		return arrs;
	}
	
	/**
	 * Unlike getAllProperties, this names the company by company.companyid, company.companyname
	 * and company.companyopcode rather than the stored companyid, and leaves out tranpos, so all
	 * company values here come from the company object.
	 */
	public String[] getllPropertiesNew(){
		String[] arrs = {"wf_status","processinstanceid","eotstatus","boxqty",
			"salesid",
			"trdtlid",
			"recemoney",
			"memo",
			"sourcetype",
			"sourceid",
			"trid",
			"returnflag",
			"receiptdate",
			"receiptman",
			"dtlcost",
			"totalpackqty",
			"transortno",
			"tranposid",
			"company.companyid",
	      	"company.companyname",
	      	"company.companyopcode",
	      	"roadid",
	      	"roaddtlid"};
		return arrs;	
	}

	public String getDescription() {

		return null;
	}
}
