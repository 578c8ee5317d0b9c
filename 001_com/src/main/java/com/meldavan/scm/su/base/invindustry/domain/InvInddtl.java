/*
 * Maps one row of table bms_su_highmoney_dtl to a JPA entity built on EOTEntity, keeping amounts
 * as BigDecimal, keys and flags as Long, and dates as Date. The id comes from a named database
 * sequence. The goods object is transient, so it is never loaded from goodsid and must be attached
 * by the caller. Two methods return fixed lists of property names, including dotted paths into
 * goods and inputMan. The remaining EOTEntity methods return constant values.
 */
package com.meldavan.scm.su.base.invindustry.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
@Table(name = "bms_su_highmoney_dtl")
public class InvInddtl extends EOTEntity {
    private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_highmoney_dtl_seq")
	@SequenceGenerator(name = "bms_su_highmoney_dtl_seq", sequenceName = "bms_su_highmoney_dtl_seq")
 private Long dtlid;
 

	/**
	 * Money and price columns use BigDecimal, so decimal values keep their exact scale instead of
	 * passing through binary floating point.
	 */
	@Column(name = "DIFFMONEY")
	private BigDecimal diffmoney;
    @Column(name = "ACTOTAL")
    private BigDecimal actotal;
    @Column(name = "PROJECT")
    private Long project;
    @Column(name = "REQPRINTQUFLAG")
    private Long reqprintquflag;

    @Column(name = "USESTATUS")
    private Long usestatus;
    @Column(name = "CREDATE")
    private Date credate;
    @Column(name = "INPUTMANID")
    private Long inputmanid;
    @Column(name = "BACKMONEY")
    private BigDecimal backmoney;
    @Column(name = "BACKPRICE")
    private BigDecimal backprice;
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
    /**
     * goodsid is the only persisted link to the goods row. The goods field below is not filled
     * from it, so the two stay consistent only if the caller sets both.
     */
    @Column(name = "GOODSID")
    private Long goodsid;
    @Column(name = "SUDTLID")
    private Long sudtlid;
    @Column(name = "SUDOCID")
    private Long sudocid;
    @Column(name = "DOCID")
    private Long docid;
    @Column(name = "SUDATE")
    private Date sudate;
    @Column(name = "INVREQDTLID")
    private Long invreqdtlid;
    
    @Column(name = "RECINVCOMPANY")
    private String recinvcompany;
    @Column(name = "INVTYPE")
    private Long invtype;
    @Column(name = "TAXEUNIT")
    private BigDecimal taxeunit;
    @Column(name = "INVNOCONT")
    private String invnocont;
    @Column(name = "FJREQ")
    private String fjreq;
    @Column(name = "BACKDAYS")
    private Long backdays;
    @Column(name = "SPLEVEL")
    private Long splevel;
    @Column(name = "TAXEBL")
    private BigDecimal taxebl;
 
    
    public Long getDtlid() {
		return dtlid;
	}
	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}
    
    
	@Transient
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	
	/**
	 * JPA needs a no-argument constructor to create instances when it loads rows. This one leaves
	 * every field, including eotstatus, at its default.
	 */
	public InvInddtl() {
		
	}
	/**
	 * The obj argument is never read. The constructor only sets eotstatus to EOTSTATUS_NULL, and
	 * every column field stays null.
	 */
	public InvInddtl(EOTDefObj obj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public Long getBackdays() {
		return backdays;
	}
	public void setBackdays(Long backdays) {
		this.backdays = backdays;
	}
	public Long getSplevel() {
		return splevel;
	}
	public void setSplevel(Long splevel) {
		this.splevel = splevel;
	}
	public BigDecimal getTaxebl() {
		return taxebl;
	}
	public void setTaxebl(BigDecimal taxebl) {
		this.taxebl = taxebl;
	}
	public Long getInvreqdtlid() {
		return invreqdtlid;
	}
	public void setInvreqdtlid(Long invreqdtlid) {
		this.invreqdtlid = invreqdtlid;
	}
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public void setDiffmoney(BigDecimal diffmoney) {
		this.diffmoney = diffmoney;
	}
	public BigDecimal getDiffmoney() {
		return diffmoney;
	}
	public void setActotal(BigDecimal actotal) {
		this.actotal = actotal;
	}
	public BigDecimal getActotal() {
		return actotal;
	}
	public void setProject(Long project) {
		this.project = project;
	}
	public Long getProject() {
		return project;
	}
	public void setReqprintquflag(Long reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}
	public Long getReqprintquflag() {
		return reqprintquflag;
	}
	/**
	 * This overrides the EOTEntity setter but writes this class's own usestatus field, which is
	 * the one mapped to column USESTATUS. getUsestatus below reads the same field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setBackmoney(BigDecimal backmoney) {
		this.backmoney = backmoney;
	}
	public BigDecimal getBackmoney() {
		return backmoney;
	}
	public void setBackprice(BigDecimal backprice) {
		this.backprice = backprice;
	}
	public BigDecimal getBackprice() {
		return backprice;
	}
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	public BigDecimal getUnitprice() {
		return unitprice;
	}
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setSudtlid(Long sudtlid) {
		this.sudtlid = sudtlid;
	}
	public Long getSudtlid() {
		return sudtlid;
	}
	public void setSudocid(Long sudocid) {
		this.sudocid = sudocid;
	}
	public Long getSudocid() {
		return sudocid;
	}
	public String getRecinvcompany() {
		return recinvcompany;
	}
	public void setRecinvcompany(String recinvcompany) {
		this.recinvcompany = recinvcompany;
	}
	public Long getInvtype() {
		return invtype;
	}
	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}
	public BigDecimal getTaxeunit() {
		return taxeunit;
	}
	public void setTaxeunit(BigDecimal taxeunit) {
		this.taxeunit = taxeunit;
	}
	public String getInvnocont() {
		return invnocont;
	}
	public void setInvnocont(String invnocont) {
		this.invnocont = invnocont;
	}
	public String getFjreq() {
		return fjreq;
	}
	public void setFjreq(String fjreq) {
		this.fjreq = fjreq;
	}
	public void setDocid(Long docid) {
		this.docid = docid;
	}
	public Long getDocid() {
		return docid;
	}
	public void setSudate(Date sudate) {
		this.sudate = sudate;
	}
	public Date getSudate() {
		return sudate;
	}
	/**
	 * Returns null for any childFormId, and getChildsID returns an empty array, so this entity
	 * exposes no child collections through these methods.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	public String[] getChildsID() {
		return new String[] {};
	}
	/**
	 * Returns 0 for any argument, including null or an object of another type. Every pair of rows
	 * therefore compares as equal, and any ordering based on this method keeps whatever order the
	 * rows already had.
	 */
	public int compareTo(Object o) {
		
		return 0;
	}
	/**
	 * The names follow field declaration order, except that dtlid comes after sudate and the goods
	 * paths sit in the middle. goods.factory.factoryname goes two levels deep, through goods and
	 * then its factory. Because goods is transient, those entries depend on the caller having
	 * attached a Goods object.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"diffmoney",
				"actotal",
				"project",
				"reqprintquflag",
				"usestatus",
				"credate",
				"inputmanid",
				"backmoney",
				"backprice",
				"unitprice",
				"goodsqty",
				"goodsid",
				"sudtlid",
				"sudocid",
				"docid",
				"sudate",
				"dtlid",
				"goods.opcode","goods.goodsname","goods.goodstype","goods.prodarea","goods.factory.factoryname",
                "invreqdtlid",
                "recinvcompany",
                "invtype",
                "taxeunit",
                "invnocont",
                "fjreq",
                "backdays",
                "taxebl",
                "splevel"

		};
	}
	
	/**
	 * This list is separate from getAllProperties. It adds wf_status, processinstanceid, eotstatus
	 * and inputMan paths, none of which are declared as fields in this class. It names goods by
	 * goods.goodsid instead of the plain goodsid column, and it leaves out invreqdtlid through
	 * splevel.
	 */
	public String[] getllPropertiesNew() {
        return new String[] {
                "diffmoney",
                "actotal",
                "project",
                "wf_status",
                "reqprintquflag",
                "processinstanceid",
                "eotstatus",
                "usestatus",
                "credate",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "backmoney",
                "backprice",
                "unitprice",
                "goodsqty",
                "goods.goodsid", 
                "goods.goodsname", 
                "goods.opcode", 
                "sudtlid",
                "sudocid",
                "docid",
                "sudate",
                "dtlid"
        };
    }
	
	/**
	 * Always returns null, so no description text is supplied for this entity.
	 */
	public String getDescription() {
		return null;
	}
	
	


}
