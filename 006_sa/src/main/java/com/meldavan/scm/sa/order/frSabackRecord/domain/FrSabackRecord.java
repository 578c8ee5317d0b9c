/*
 * Maps each row of FR_SABACK_DTL_V_T onto one object, with one field per column, using standard
 * JPA annotations on the fields, and fits the row into the EOTEntity platform base class. The key
 * seqid is filled from the database sequence FR_SABACK_DTL_V_T_seq when a new row is persisted.
 * Every other field is a plain column, copied through its getter and setter with no checks. Two
 * string arrays name the properties by their Java names: one lists this class's own fields, and
 * the other adds dotted paths into related objects. The child-form hooks report that this record
 * has no child forms.
 */
package com.meldavan.scm.sa.order.frSabackRecord.domain;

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

@Entity
@Table(name = "FR_SABACK_DTL_V_T")
public class FrSabackRecord extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	
	public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    /**
     * JPA builds entities through a no-argument constructor when it loads rows, so this one must
     * stay even though it does nothing.
     */
    public FrSabackRecord() {
    }

    /**
     * The EOTDefObj argument is not read. The only effect is to set the inherited status to
     * EOTConstant.EOTSTATUS_NULL, a step the no-argument constructor does not take.
     */
    public FrSabackRecord(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getLevel1status() {
		return level1status;
	}

	public void setLevel1status(Long level1status) {
		this.level1status = level1status;
	}

	public Long getLevel2status() {
		return level2status;
	}

	public void setLevel2status(Long level2status) {
		this.level2status = level2status;
	}

	public String getOtherreason() {
		return otherreason;
	}

	public void setOtherreason(String otherreason) {
		this.otherreason = otherreason;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public String getAgentname() {
		return agentname;
	}

	public void setAgentname(String agentname) {
		this.agentname = agentname;
	}

	/**
	 * Whatever form id is passed, the result is null rather than an empty list, so a caller must
	 * check for null before iterating.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
			return null;
	}

	@Override
	public String[] getChildsID() {
		return new String[]{};//未定下层小表单
	}

	public Long getFetchid() {
		return fetchid;
	}

	public void setFetchid(Long fetchid) {
		this.fetchid = fetchid;
	}

	/**
	 * Every pair of records compares as equal, so a stable sort such as Collections.sort leaves a
	 * list of these records in its original order.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}


	public void setLotid(Long lotid){
		this.lotid = lotid;
	}

	public Long getLotid(){
		return this.lotid;
	}

	public void setEntryid(Long entryid){
		this.entryid = entryid;
	}

	public Long getEntryid(){
		return this.entryid;
	}

	public void setSwname(String swname){
		this.swname = swname;
	}

	public String getSwname(){
		return this.swname;
	}

	public void setAppstatus(Long appstatus){
		this.appstatus = appstatus;
	}

	public Long getAppstatus(){
		return this.appstatus;
	}

	public void setFr_photo(String fr_photo){
		this.fr_photo = fr_photo;
	}

	public String getFr_photo(){
		return this.fr_photo;
	}

	public void setXfflag(Long xfflag){
		this.xfflag = xfflag;
	}

	public Long getXfflag(){
		return this.xfflag;
	}

	public void setZxreason(String zxreason){
		this.zxreason = zxreason;
	}

	public String getZxreason(){
		return this.zxreason;
	}

	public void setPrintflag(Long printflag){
		this.printflag = printflag;
	}

	public Long getPrintflag(){
		return this.printflag;
	}

	public void setPrintdate(Date printdate){
		this.printdate = printdate;
	}

	public Date getPrintdate(){
		return this.printdate;
	}

	public void setCustomid(Long customid){
		this.customid = customid;
	}

	public Long getCustomid(){
		return this.customid;
	}

	public void setGoodsid(Long goodsid){
		this.goodsid = goodsid;
	}

	public Long getGoodsid(){
		return this.goodsid;
	}

	public void setFine_username(Long fine_username){
		this.fine_username = fine_username;
	}

	public Long getFine_username(){
		return this.fine_username;
	}

	public void setInvnoempname(String invnoempname){
		this.invnoempname = invnoempname;
	}

	public String getInvnoempname(){
		return this.invnoempname;
	}

	public void setDdlname(String ddlname){
		this.ddlname = ddlname;
	}

	public String getDdlname(){
		return this.ddlname;
	}

	public void setInvaliddate(Date invaliddate){
		this.invaliddate = invaliddate;
	}

	public Date getInvaliddate(){
		return this.invaliddate;
	}

	public void setGoodsunit(String goodsunit){
		this.goodsunit = goodsunit;
	}

	public String getGoodsunit(){
		return this.goodsunit;
	}

	public void setFac_factoryname(String fac_factoryname){
		this.fac_factoryname = fac_factoryname;
	}

	public String getFac_factoryname(){
		return this.fac_factoryname;
	}

	public void setGoodstype(String goodstype){
		this.goodstype = goodstype;
	}

	public String getGoodstype(){
		return this.goodstype;
	}

	public void setGoodsname(String goodsname){
		this.goodsname = goodsname;
	}

	public String getGoodsname(){
		return this.goodsname;
	}

	public void setCustomname(String customname){
		this.customname = customname;
	}

	public String getCustomname(){
		return this.customname;
	}

	/**
	 * Quantity and unit price are BigDecimal so decimal amounts keep their exact scale instead of
	 * being rounded as a double would be.
	 */
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public void setUnitprice(BigDecimal unitprice){
		this.unitprice = unitprice;
	}

	public BigDecimal getUnitprice(){
		return this.unitprice;
	}

	public void setLotno(String lotno){
		this.lotno = lotno;
	}

	public String getLotno(){
		return this.lotno;
	}

	public void setInsertdate(Date insertdate){
		this.insertdate = insertdate;
	}

	public Date getInsertdate(){
		return this.insertdate;
	}

	/**
	 * The generator attribute names the sequence generator declared just below, whose sequenceName
	 * is the database sequence that supplies the key. Leave seqid null on a new record so the
	 * provider assigns it on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "FR_SABACK_DTL_V_T_seq")
	@SequenceGenerator(name = "FR_SABACK_DTL_V_T_seq", sequenceName = "FR_SABACK_DTL_V_T_seq")
	private Long seqid;
	/**
	 * Each column name below is the field name in upper case. Renaming a field leaves its column
	 * mapping unchanged, but the new name must be mirrored in the string lists further down, which
	 * use the Java names.
	 */
	@Column(name = "LOTID")
	private Long lotid;
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "SWNAME")
	private String swname;
	@Column(name = "APPSTATUS")
	private Long appstatus;
	@Column(name = "FR_PHOTO")
	private String fr_photo;
	@Column(name = "XFFLAG")
	private Long xfflag;
	@Column(name = "ZXREASON")
	private String zxreason;
	@Column(name = "PRINTFLAG")
	private Long printflag;
	@Column(name = "PRINTDATE")
	private Date printdate;
	@Column(name = "CUSTOMID")
	private Long customid;
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "FINE_USERNAME")
	private Long fine_username;
	@Column(name = "INVNOEMPNAME")
	private String invnoempname;
	@Column(name = "DDLNAME")
	private String ddlname;
	@Column(name = "INVALIDDATE")
	private Date invaliddate;
	@Column(name = "GOODSUNIT")
	private String goodsunit;
	@Column(name = "FAC_FACTORYNAME")
	private String fac_factoryname;
	@Column(name = "GOODSTYPE")
	private String goodstype;
	@Column(name = "GOODSNAME")
	private String goodsname;
	@Column(name = "CUSTOMNAME")
	private String customname;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	@Column(name = "LOTNO")
	private String lotno;
	@Column(name = "INSERTDATE")
	private Date insertdate;
	/**
	 * The fields from here to level2status are mapped like the rest but, unlike them, are absent
	 * from the visible list returned by getllPropertiesNew.
	 */
	@Column(name = "FETCHID")
	private Long fetchid;

	@Column(name = "AGENTID")
	private Long agentid;

	@Column(name = "AGENTNAME")
	private String agentname;

	@Column(name = "OTHERREASON")
	private String otherreason;


	@Column(name = "LEVEL1STATUS")
	private Long level1status;

	@Column(name = "LEVEL2STATUS")
	private Long level2status;


	//录入属性
	public String[] getAllProperties(){
		// Entries are Java property names, not column names, resolved through the get and set
		// accessors above. The array holds 32 names, with seqid in 25th place after insertdate. A
		// new array is built on every call, so callers may change it freely.
		return new String[]{
					"lotid",
					"entryid",
					"swname",
					"appstatus",
					"fr_photo",
					"xfflag",
					"zxreason",
					"printflag",
					"printdate",
					"customid",
					"goodsid",
					"fine_username",
					"invnoempname",
					"ddlname",
					"invaliddate",
					"goodsunit",
					"fac_factoryname",
					"goodstype",
					"goodsname",
					"customname",
					"goodsqty",
					"unitprice",
					"lotno",
					"insertdate",
					"seqid",
					"fetchid",
					"agentid",
					"agentname",
					"usestatus",
					"otherreason",
					"level1status",
					"level2status"
		};
	}
	//可视属性
	public String[] getllPropertiesNew(){
		// Dotted entries such as lotNumber.lotno read a property of another object; lotNumber,
		// entry, customer and goods are not fields or getters of this class. The plain names
		// lotno, invaliddate, goodsname and customname also appear, so both the related value and
		// this row's own copy are listed, 34 entries in all.
		return new String[]{
					"lotNumber.lotid",
					"lotNumber.lotno",
					"lotNumber.invaliddate",
					"lotNumber.proddate",
					"lotNumber.approvedocno",
					"entry.entryname",
					"entry.entryid",
					"swname",
					"appstatus",
					"fr_photo",
					"xfflag",
					"zxreason",
					"printflag",
					"printdate",
					"customer.customopcode",
					"customer.customname",
					"customer.customid",
					"goods.goodsid",
					"goods.goodsname",
					"goods.opcode",
					"fine_username",
					"invnoempname",
					"ddlname",
					"invaliddate",
					"goodsunit",
					"fac_factoryname",
					"goodstype",
					"goodsname",
					"customname",
					"goodsqty",
					"unitprice",
					"lotno",
					"insertdate",
					"seqid"
		};

	}

	/**
	 * No description text is supplied for this record; null is returned in every case.
	 */
	@Override
	public String getDescription(){
		return null;
	}

}
