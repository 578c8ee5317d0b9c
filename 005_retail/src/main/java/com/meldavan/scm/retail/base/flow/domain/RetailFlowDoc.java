/*
 * Maps one row of the GRESA_SA_DOC table as a JPA entity that carries the header totals, flags,
 * people and dates of a retail sale record, plus a list of RetailFlowDtl child rows. Persistent
 * data sits in raw id, flag and amount fields with plain getters and setters. The Employee,
 * PlacepointDtl and MemberInfo references are @Transient, so JPA neither loads nor saves them, and
 * they hold only what caller code sets. The platform reaches the child rows through getChildsID
 * and getChildDataByFormId with the form id "retailFlowDtl", and reads field paths from
 * getAllProperties.
 */
package com.meldavan.scm.retail.base.flow.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.math.BigDecimal;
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
 * 零售流水主表
 */
@Entity
@Table(name = "GRESA_SA_DOC")
public class RetailFlowDoc extends EOTEntity {
	/**
	 * Fixed at 1, so serialized instances stay compatible until this value is changed by hand.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key, filled from the database sequence GRESA_SA_DOC_seq when the entity is
	 * persisted, so it stays null on a new object until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GRESA_SA_DOC_seq")
	@SequenceGenerator(name = "GRESA_SA_DOC_seq", sequenceName = "GRESA_SA_DOC_seq")
	private Long rsaid;
	/**
	 * All amounts are BigDecimal with no default, so any of them can be null when the column is
	 * null. Compare them with compareTo rather than equals, because equals also checks scale: 2.0
	 * and 2.00 are not equal under equals.
	 */
	@Column(name="VOUCHERPREMONEY")
	private BigDecimal voucherpremoney;
	/**
	 * Flag and id columns use Long rather than long, so a null column comes back as null, and
	 * unboxing it into a primitive throws NullPointerException.
	 */
	@Column(name="PRINTFLAG")
	private Long printflag;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee printMan;
	/**
	 * This value is what gets stored, and it is the only link to the print employee that survives
	 * a save and reload.
	 */
	@Column(name="PRINTMANID")
	private Long printmanid;
	@Column(name="PRINTDATE")
	private Date printdate;
	@Column(name="RECEIPTMONEY")
	private BigDecimal receiptmoney;
	@Column(name="IGNOREMONEY")
	private BigDecimal ignoremoney;
	@Column(name="ISBACKFLAG")
	private Long isbackflag;
	@Column(name="PERSONCARDID")
	private String personcardid;
	@Column(name="PERSONNAME")
	private String personname;
	/**
	 * The Date getters and setters hand over the same object, so a caller that changes a returned
	 * Date also changes this entity.
	 */
	@Column(name="CREDATE")
	private Date credate;
	@Column(name="USEDAY")
	private Date useday;
	/**
	 * Transient like printMan, so the stored link is placepointid alone and this object is null
	 * after a load unless code sets it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "placepointid", referencedColumnName = "placepointid")
	private PlacepointDtl placepointDtl;
	@Column(name="PLACEPOINTID")
	private Long placepointid;
	/**
	 * Paired with the CASHIERID column, not with a column named after signman. It is transient, so
	 * the stored value is cashierid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "cashierid", referencedColumnName = "employeeId")
	private Employee signman;
	@Column(name="CASHIERID")
	private Long cashierid;
	/**
	 * Transient, so the stored link to the member is insiderid. This object is filled only by
	 * callers.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "insiderid", referencedColumnName = "insiderid")
	private MemberInfo memberInfo;
	@Column(name="INSIDERID")
	private Long insiderid;
	@Column(name="CNCARDID")
	private String cncardid;
	@Column(name="RECEIVALMONEY")
	private BigDecimal receivalmoney;
	@Column(name="REALMONEY")
	private BigDecimal realmoney;
	@Column(name="CHANGEMONEY")
	private BigDecimal changemoney;
	/**
	 * Stored as its own column. Nothing in this class counts retailFlowDtls into it, so whoever
	 * changes the detail list must keep this count in step.
	 */
	@Column(name="DTL_LINES")
	private Long dtl_lines;
	@Column(name="RSACLASS")
	private Long rsaclass;
	@Column(name="HANDINID")
	private Long handinid;
	@Column(name="HANDINFLAG")
	private Long handinflag;
	@Column(name="PRESCRIBEID")
	private Long prescribeid;
	@Column(name="BAGNUM")
	private Long bagnum;
	@Column(name="USESTATUS")
	private Long usestatus;
	@Column(name="MANUALRATE")
	private BigDecimal manualrate;
	@Column(name="MANUALMONEY")
	private BigDecimal manualmoney;
	@Column(name="MANUALPREMONEY")
	private BigDecimal manualpremoney;
	@Column(name="MARKETRATE")
	private BigDecimal marketrate;
	@Column(name="MARKETMONEY")
	private BigDecimal marketmoney;
	@Column(name="MARKETPREMONEY")
	private BigDecimal marketpremoney;
	@Column(name="RSATYPE")
	private Long rsatype;
	@Column(name="DTLMANUALMONEY")
	private BigDecimal dtlmanualmoney;
	@Column(name="DTLREDUCEDMONEY")
	private BigDecimal dtlreducedmoney;
	@Column(name="DTLMANUALPREMONEY")
	private BigDecimal dtlmanualpremoney;
	@Column(name="DTLMARKETMONEY")
	private BigDecimal dtlmarketmoney;
	@Column(name="DTLMARKETPREMONEY")
	private BigDecimal dtlmarketpremoney;
	@Column(name="COMBPREMONEY")
	private BigDecimal combpremoney;
	@Column(name="THISINTEGRAL")
	private BigDecimal thisintegral;
	@Column(name="RECSTFLAG")
	private Long recstflag;
	@Column(name="ZXCOLUMN1")
	private String zxcolumn1;
	@Column(name="ZXCOLUMN2")
	private String zxcolumn2;
	@Column(name="ZXCOLUMN3")
	private String zxcolumn3;
	@Column(name="ZXCOLUMN4")
	private String zxcolumn4;
	@Column(name="ZXCOLUMN5")
	private String zxcolumn5;
	@Column(name="SASETTLECERTID")
	private Long sasettlecertid;
	@Column(name="INVNO")
	private String invno;
	@Column(name="INVDATE")
	private Date invdate;
	/**
	 * Paired with the INVMANID column. It is transient, so invmanid alone is saved, and resultMan
	 * is null after a load unless code sets it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invmanid", referencedColumnName = "employeeId")
	private Employee resultMan;
	@Column(name="INVMANID")
	private Long invmanid;
	@Column(name="GROUPREQDOCID")
	private Long groupreqdocid;
	@Column(name="INTEGPREMONEY")
	private BigDecimal integpremoney;

	/**
	 * Returns null until the entity has been persisted and the sequence value assigned.
	 */
	public Long getRsaid() {
		return rsaid;
	}

	public void setRsaid(Long rsaid) {
		this.rsaid = rsaid;
	}

	/**
	 * A no-argument constructor is required by JPA to build instances when rows are loaded.
	 */
	public RetailFlowDoc() {
	}

	/**
	 * The argument is not read. The only effect is to set eotstatus to EOTConstant.EOTSTATUS_NULL,
	 * and every other field, the key included, starts as null.
	 */
	public RetailFlowDoc(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Returns only what setPrintMan stored. It never looks up the employee from printmanid.
	 */
	public  Employee getPrintMan() {
		return printMan;
	}

	public void  setPrintMan( Employee printMan) {
		this. printMan = printMan;
	}

	public PlacepointDtl getPlacepointDtl() {
		return placepointDtl;
	}

	public void setPlacepointDtl(PlacepointDtl placepointDtl) {
		this.placepointDtl = placepointDtl;
	}

	public  Employee getSignman() {
		return signman;
	}

	public void  setSignman( Employee signman) {
		this. signman = signman;
	}

	public MemberInfo getMemberInfo() {
		return memberInfo;
	}

	public void setMemberInfo(MemberInfo memberInfo) {
		this.memberInfo = memberInfo;
	}

	public  Employee getResultMan() {
		return resultMan;
	}

	public void  setResultMan( Employee resultMan) {
		this. resultMan = resultMan;
	}

	public void setVoucherpremoney(BigDecimal voucherpremoney){
		this.voucherpremoney = voucherpremoney;
	}

	public BigDecimal getVoucherpremoney(){
		return this.voucherpremoney;
	}

	public void setPrintflag(Long printflag){
		this.printflag = printflag;
	}

	public Long getPrintflag(){
		return this.printflag;
	}

	public void setPrintmanid(Long printmanid){
		this.printmanid = printmanid;
	}

	public Long getPrintmanid(){
		return this.printmanid;
	}

	public void setPrintdate(Date printdate){
		this.printdate = printdate;
	}

	public Date getPrintdate(){
		return this.printdate;
	}

	public void setReceiptmoney(BigDecimal receiptmoney){
		this.receiptmoney = receiptmoney;
	}

	public BigDecimal getReceiptmoney(){
		return this.receiptmoney;
	}

	public void setIgnoremoney(BigDecimal ignoremoney){
		this.ignoremoney = ignoremoney;
	}

	public BigDecimal getIgnoremoney(){
		return this.ignoremoney;
	}

	public void setIsbackflag(Long isbackflag){
		this.isbackflag = isbackflag;
	}

	public Long getIsbackflag(){
		return this.isbackflag;
	}

	public void setPersoncardid(String personcardid){
		this.personcardid = personcardid;
	}

	public String getPersoncardid(){
		return this.personcardid;
	}

	public void setPersonname(String personname){
		this.personname = personname;
	}

	public String getPersonname(){
		return this.personname;
	}

	public void setCredate(Date credate){
		this.credate = credate;
	}

	public Date getCredate(){
		return this.credate;
	}

	public void setUseday(Date useday){
		this.useday = useday;
	}

	public Date getUseday(){
		return this.useday;
	}

	public void setPlacepointid(Long placepointid){
		this.placepointid = placepointid;
	}

	public Long getPlacepointid(){
		return this.placepointid;
	}

	public void setCashierid(Long cashierid){
		this.cashierid = cashierid;
	}

	public Long getCashierid(){
		return this.cashierid;
	}

	public void setInsiderid(Long insiderid){
		this.insiderid = insiderid;
	}

	public Long getInsiderid(){
		return this.insiderid;
	}

	public void setCncardid(String cncardid){
		this.cncardid = cncardid;
	}

	public String getCncardid(){
		return this.cncardid;
	}

	public void setReceivalmoney(BigDecimal receivalmoney){
		this.receivalmoney = receivalmoney;
	}

	public BigDecimal getReceivalmoney(){
		return this.receivalmoney;
	}

	public void setRealmoney(BigDecimal realmoney){
		this.realmoney = realmoney;
	}

	public BigDecimal getRealmoney(){
		return this.realmoney;
	}

	public void setChangemoney(BigDecimal changemoney){
		this.changemoney = changemoney;
	}

	public BigDecimal getChangemoney(){
		return this.changemoney;
	}

	public void setDtl_lines(Long dtl_lines){
		this.dtl_lines = dtl_lines;
	}

	public Long getDtl_lines(){
		return this.dtl_lines;
	}

	public void setRsaclass(Long rsaclass){
		this.rsaclass = rsaclass;
	}

	public Long getRsaclass(){
		return this.rsaclass;
	}

	public void setHandinid(Long handinid){
		this.handinid = handinid;
	}

	public Long getHandinid(){
		return this.handinid;
	}

	public void setHandinflag(Long handinflag){
		this.handinflag = handinflag;
	}

	public Long getHandinflag(){
		return this.handinflag;
	}

	public void setPrescribeid(Long prescribeid){
		this.prescribeid = prescribeid;
	}

	public Long getPrescribeid(){
		return this.prescribeid;
	}

	public void setBagnum(Long bagnum){
		this.bagnum = bagnum;
	}

	public Long getBagnum(){
		return this.bagnum;
	}

	/**
	 * Overrides the EOTEntity setter, so a call made through the base type writes this class's
	 * field, which is mapped to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus){
		this.usestatus = usestatus;
	}

	public Long getUsestatus(){
		return this.usestatus;
	}

	public void setManualrate(BigDecimal manualrate){
		this.manualrate = manualrate;
	}

	public BigDecimal getManualrate(){
		return this.manualrate;
	}

	public void setManualmoney(BigDecimal manualmoney){
		this.manualmoney = manualmoney;
	}

	public BigDecimal getManualmoney(){
		return this.manualmoney;
	}

	public void setManualpremoney(BigDecimal manualpremoney){
		this.manualpremoney = manualpremoney;
	}

	public BigDecimal getManualpremoney(){
		return this.manualpremoney;
	}

	public void setMarketrate(BigDecimal marketrate){
		this.marketrate = marketrate;
	}

	public BigDecimal getMarketrate(){
		return this.marketrate;
	}

	public void setMarketmoney(BigDecimal marketmoney){
		this.marketmoney = marketmoney;
	}

	public BigDecimal getMarketmoney(){
		return this.marketmoney;
	}

	public void setMarketpremoney(BigDecimal marketpremoney){
		this.marketpremoney = marketpremoney;
	}

	public BigDecimal getMarketpremoney(){
		return this.marketpremoney;
	}

	public void setRsatype(Long rsatype){
		this.rsatype = rsatype;
	}

	public Long getRsatype(){
		return this.rsatype;
	}

	public void setDtlmanualmoney(BigDecimal dtlmanualmoney){
		this.dtlmanualmoney = dtlmanualmoney;
	}

	public BigDecimal getDtlmanualmoney(){
		return this.dtlmanualmoney;
	}

	public void setDtlreducedmoney(BigDecimal dtlreducedmoney){
		this.dtlreducedmoney = dtlreducedmoney;
	}

	public BigDecimal getDtlreducedmoney(){
		return this.dtlreducedmoney;
	}

	public void setDtlmanualpremoney(BigDecimal dtlmanualpremoney){
		this.dtlmanualpremoney = dtlmanualpremoney;
	}

	public BigDecimal getDtlmanualpremoney(){
		return this.dtlmanualpremoney;
	}

	public void setDtlmarketmoney(BigDecimal dtlmarketmoney){
		this.dtlmarketmoney = dtlmarketmoney;
	}

	public BigDecimal getDtlmarketmoney(){
		return this.dtlmarketmoney;
	}

	public void setDtlmarketpremoney(BigDecimal dtlmarketpremoney){
		this.dtlmarketpremoney = dtlmarketpremoney;
	}

	public BigDecimal getDtlmarketpremoney(){
		return this.dtlmarketpremoney;
	}

	public void setCombpremoney(BigDecimal combpremoney){
		this.combpremoney = combpremoney;
	}

	public BigDecimal getCombpremoney(){
		return this.combpremoney;
	}

	public void setThisintegral(BigDecimal thisintegral){
		this.thisintegral = thisintegral;
	}

	public BigDecimal getThisintegral(){
		return this.thisintegral;
	}

	public void setRecstflag(Long recstflag){
		this.recstflag = recstflag;
	}

	public Long getRecstflag(){
		return this.recstflag;
	}

	public void setZxcolumn1(String zxcolumn1){
		this.zxcolumn1 = zxcolumn1;
	}

	public String getZxcolumn1(){
		return this.zxcolumn1;
	}

	public void setZxcolumn2(String zxcolumn2){
		this.zxcolumn2 = zxcolumn2;
	}

	public String getZxcolumn2(){
		return this.zxcolumn2;
	}

	public void setZxcolumn3(String zxcolumn3){
		this.zxcolumn3 = zxcolumn3;
	}

	public String getZxcolumn3(){
		return this.zxcolumn3;
	}

	public void setZxcolumn4(String zxcolumn4){
		this.zxcolumn4 = zxcolumn4;
	}

	public String getZxcolumn4(){
		return this.zxcolumn4;
	}

	public void setZxcolumn5(String zxcolumn5){
		this.zxcolumn5 = zxcolumn5;
	}

	public String getZxcolumn5(){
		return this.zxcolumn5;
	}

	public void setSasettlecertid(Long sasettlecertid){
		this.sasettlecertid = sasettlecertid;
	}

	public Long getSasettlecertid(){
		return this.sasettlecertid;
	}

	public void setInvno(String invno){
		this.invno = invno;
	}

	public String getInvno(){
		return this.invno;
	}

	public void setInvdate(Date invdate){
		this.invdate = invdate;
	}

	public Date getInvdate(){
		return this.invdate;
	}

	public void setInvmanid(Long invmanid){
		this.invmanid = invmanid;
	}

	public Long getInvmanid(){
		return this.invmanid;
	}

	public void setGroupreqdocid(Long groupreqdocid){
		this.groupreqdocid = groupreqdocid;
	}

	public Long getGroupreqdocid(){
		return this.groupreqdocid;
	}

	public void setIntegpremoney(BigDecimal integpremoney){
		this.integpremoney = integpremoney;
	}

	public BigDecimal getIntegpremoney(){
		return this.integpremoney;
	}

	// 子表的属性---------------------------------------------------------------
	@Transient
	@OneToMany(mappedBy = "RetailFlowDoc", fetch = FetchType.LAZY)
	private List<RetailFlowDtl> retailFlowDtls=new ArrayList<RetailFlowDtl>();
	
	 @SuppressWarnings("unused")
		@Deprecated
	    public List<RetailFlowDtl> getRetailFlowDtls() {
	        return retailFlowDtls;
	    }

	    /**
	     * Replaces the list reference without copying, so later changes to the passed list show
	     * here. Passing null makes getRetailFlowDtls and getChildDataByFormId return null.
	     */
	    @SuppressWarnings("unused")
		@Deprecated
	    public void setRetailFlowDtls(List<RetailFlowDtl> retailFlowDtls) {
	        this.retailFlowDtls = retailFlowDtls;
	    }


	/**
	 * Returns the same list object held in retailFlowDtls, not a copy, so changes the caller makes
	 * to it change this entity. The raw List lets a List<RetailFlowDtl> be returned as
	 * List<EOTEntity> through an unchecked conversion.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		// The literal is on the left, so a null childFormId falls through to null rather than
		// throwing. The match is case-sensitive: "retailFlowDtl" gets the list, while
		// "RetailFlowDtl" gets null.
		if ("retailFlowDtl".equals(childFormId)) {
			List details = getRetailFlowDtls();
			return details;
		} 

		return null;
	}
	
	 //  子表的表单ID
	public String[] getChildsID() {
		return new String[] { "retailFlowDtl" };
	}
	
	/**
	 * Every instance compares equal to any object, so a stable sort such as Collections.sort
	 * leaves RetailFlowDoc lists in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Dotted entries such as "resultMan.employeeName" walk into the transient references, so they
	 * give values only when those objects were set by code. A new array is built on each call.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "voucherpremoney","printflag","printmanid","printdate","receiptmoney","ignoremoney","isbackflag","personcardid","personname","eotstatus","processinstanceid","wf_status","credate","useday","placepointid","cashierid","insiderid","cncardid","receivalmoney","realmoney","changemoney","dtl_lines","rsaclass","handinid","handinflag","prescribeid","bagnum","usestatus","manualrate","manualmoney","manualpremoney","marketrate","marketmoney","marketpremoney","rsatype","dtlmanualmoney","dtlreducedmoney","dtlmanualpremoney","dtlmarketmoney","dtlmarketpremoney","combpremoney","thisintegral","recstflag","zxcolumn1","zxcolumn2","zxcolumn3","zxcolumn4","zxcolumn5","sasettlecertid","invno","invdate","groupreqdocid","integpremoney","rsaid","resultMan.employeeId","resultMan.employeeName","resultMan.opcode","printMan.employeeId","printMan.employeeName","printMan.opcode","signman.employeeId","signman.employeeName","signman.opcode","placepointDtl.placepointid","placepointDtl.placepointname","placepointDtl.placepointno","memberInfo.insidercardno","memberInfo.insidername","memberInfo.opcode"

		};
	}

	/**
	 * Differs from getAllProperties: it lists printMan.employeeId and printMan.employeeName in
	 * place of printmanid, includes invmanid, and leaves out the resultMan, signman, placepointDtl
	 * and memberInfo paths. A change to one list does not reach the other.
	 */
	public String   [] getllPropertiesNew() {
		return new String[] { "voucherpremoney","printflag","printMan.employeeId","printMan.employeeName","printdate","receiptmoney","ignoremoney","isbackflag","personcardid","personname","eotstatus","processinstanceid","wf_status","credate","useday","placepointid","cashierid","insiderid","cncardid","receivalmoney","realmoney","changemoney","dtl_lines","rsaclass","handinid","handinflag","prescribeid","bagnum","usestatus","manualrate","manualmoney","manualpremoney","marketrate","marketmoney","marketpremoney","rsatype","dtlmanualmoney","dtlreducedmoney","dtlmanualpremoney","dtlmarketmoney","dtlmarketpremoney","combpremoney","thisintegral","recstflag","zxcolumn1","zxcolumn2","zxcolumn3","zxcolumn4","zxcolumn5","sasettlecertid","invno","invdate","invmanid","groupreqdocid","integpremoney","rsaid","placepoint.retailcenterid","placepoint.retailcentername","placepoint.retailcenteropcode" };
	}

    /**
     * Always returns null, so any caller that shows a description gets nothing from this entity.
     */
    public String getDescription() {
        return null;
    }
	
}
