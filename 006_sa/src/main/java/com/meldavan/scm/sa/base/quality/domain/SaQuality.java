/*
 * Maps one row of the EOT_BMS_SA_QUALITY_V table as a JPA entity and holds it as a bean of
 * nullable fields, each with its own getter and setter. Each field is bound to the column of the
 * same name, except the key, which takes its value from a sequence generator. No method reads or
 * changes more than its own field, so fields can be set in any order. getAllProperties and
 * getllPropertiesNew give the base class lists of property names, flat and dotted, while the
 * child-data, ordering and description hooks return fixed values.
 */
package com.meldavan.scm.sa.base.quality.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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
@Table(name = "EOT_BMS_SA_QUALITY_V")

public class SaQuality extends EOTEntity {

	/**
	 * Kept at 1, so a serialized instance is read back by any form of this class that declares the
	 * same value; raise it when a field change must make old serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_BMS_SA_QUALITY_V_seq")
	@SequenceGenerator(name = "EOT_BMS_SA_QUALITY_V_seq", sequenceName = "EOT_BMS_SA_QUALITY_V_seq")
	private Long salesdtlid;

	/**
	 * Most referenced parties appear twice, as a Long id column and a String name column, for
	 * example AGENTID and AGENTNAME; nothing here keeps the two in step, so a caller that changes
	 * one must set the other itself.
	 */
	@Column(name="AGENTNAME")
	private String agentname;
	@Column(name="AGENTID")
	private Long agentid;
	@Column(name="SALERNAME")
	private String salername;
	@Column(name="SALERID")
	private Long salerid;
	@Column(name="SALESDEPTNAME")
	private String salesdeptname;
	@Column(name="SALESDEPTID")
	private Long salesdeptid;
	@Column(name="PRODAREA")
	private String prodarea;
	/**
	 * Flags are held as Long rather than boolean, so each can be null as well as any number; no
	 * default is set, and a new instance starts with all of them null.
	 */
	@Column(name="IMPORTFLAG")
	private Long importflag;
	@Column(name="HASPRINTQUFLAG")
	private Long hasprintquflag;
	@Column(name="REQPRINTQUFLAG")
	private Long reqprintquflag;
	@Column(name="ENTRYID")
	private Long entryid;
	@Column(name="APPROVEDOCNO")
	private String approvedocno;
 
	/**
	 * serverpath is mapped and has accessors, but it appears in neither getAllProperties nor
	 * getllPropertiesNew.
	 */
	@Column(name="SERVERPATH")
	private String serverpath;
	@Column(name="CHECKNO")
	private String checkno;
	/**
	 * The getters return the stored Date instance and the setters keep the one passed in, so
	 * changing a returned Date changes this entity as well.
	 */
	@Column(name="INVALIDDATE")
	private Date invaliddate;
	@Column(name="PRODDATE")
	private Date proddate;
	@Column(name="LOTNO")
	private String lotno;
	@Column(name="LOTID")
	private Long lotid;
	/**
	 * Quantity is a Long, so it holds whole numbers only.
	 */
	@Column(name="DTLGOODSQTY")
	private Long dtlgoodsqty;
	@Column(name="GOODSDTLID")
	private Long goodsdtlid;
	@Column(name="GOODSUNIT")
	private String goodsunit;
	@Column(name="GOODSTYPE")
	private String goodstype;
	@Column(name="GOODSNAME")
	private String goodsname;
	@Column(name="GOODSOPCODE")
	private String goodsopcode;
	@Column(name="GOODSID")
	private Long goodsid;
	@Column(name="SETTLETYPEID")
	private Long settletypeid;
	@Column(name="INVTYPE")
	private Long invtype;
	/**
	 * fix_mode and sa_mode keep their underscores in the field, the accessor names (getFix_mode,
	 * setSa_mode) and both property lists, so all of these must be renamed together.
	 */
	@Column(name="FIX_MODE")
	private Long fix_mode;
	@Column(name="SA_MODE")
	private Long sa_mode;
     
	@Column(name="CUSTOMNAME")
	private String customname;
	@Column(name="CUSTOMID")
	private Long customid;
 
	@Column(name="CREDATE")
	private Date credate;

	@Column(name="SALESID")
	private Long salesid;
		
	@Column(name="PRINTFLAG")
	private Long printflag;
 
	@Column(name="IODTLID")
	private Long iodtlid;
	
 	/**
 	 * Returns null until the provider assigns a key on persist or a caller sets one.
 	 */
 	public Long getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows; it leaves
	 * every field null and does not set eotstatus.
	 */
	public SaQuality() {
		
	}
	
	/**
	 * The EOTDefObj argument is ignored; the only effect is marking the new entity with
	 * EOTConstant.EOTSTATUS_NULL through the inherited setter.
	 */
	public SaQuality(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public Long getIodtlid() {
		return iodtlid;
	}
	
	public void setIodtlid(Long iodtlid) {
		this.iodtlid = iodtlid;
	}
	
	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}
	public void setAgentname(String agentname) {
		this.agentname=agentname;
	}	
	public String getAgentname() {
		return this.agentname;
	}
	public void setAgentid(Long agentid) {
		this.agentid=agentid;
	}	
	public Long getAgentid() {
		return this.agentid;
	}
	public void setSalername(String salername) {
		this.salername=salername;
	}	
	public String getSalername() {
		return this.salername;
	}
	public void setSalerid(Long salerid) {
		this.salerid=salerid;
	}	
	public Long getSalerid() {
		return this.salerid;
	}
	public void setSalesdeptname(String salesdeptname) {
		this.salesdeptname=salesdeptname;
	}	
	public String getSalesdeptname() {
		return this.salesdeptname;
	}
	public void setSalesdeptid(Long salesdeptid) {
		this.salesdeptid=salesdeptid;
	}	
	public Long getSalesdeptid() {
		return this.salesdeptid;
	}
	public void setProdarea(String prodarea) {
		this.prodarea=prodarea;
	}	
	public String getProdarea() {
		return this.prodarea;
	}
	public void setImportflag(Long importflag) {
		this.importflag=importflag;
	}	
	public Long getImportflag() {
		return this.importflag;
	}
	public void setHasprintquflag(Long hasprintquflag) {
		this.hasprintquflag=hasprintquflag;
	}	
	public Long getHasprintquflag() {
		return this.hasprintquflag;
	}
	public void setReqprintquflag(Long reqprintquflag) {
		this.reqprintquflag=reqprintquflag;
	}	
	public Long getReqprintquflag() {
		return this.reqprintquflag;
	}
	public void setEntryid(Long entryid) {
		this.entryid=entryid;
	}	
	public Long getEntryid() {
		return this.entryid;
	}
	public void setApprovedocno(String approvedocno) {
		this.approvedocno=approvedocno;
	}	
	public String getApprovedocno() {
		return this.approvedocno;
	}
	
	public void setServerpath(String serverpath) {
		this.serverpath=serverpath;
	}	
	public String getServerpath() {
		return this.serverpath;
	}
	public void setCheckno(String checkno) {
		this.checkno=checkno;
	}	
	public String getCheckno() {
		return this.checkno;
	}
	public void setInvaliddate(Date invaliddate) {
		this.invaliddate=invaliddate;
	}	
	public Date getInvaliddate() {
		return this.invaliddate;
	}
	public void setProddate(Date proddate) {
		this.proddate=proddate;
	}	
	public Date getProddate() {
		return this.proddate;
	}
	public void setLotno(String lotno) {
		this.lotno=lotno;
	}	
	public String getLotno() {
		return this.lotno;
	}
	public void setLotid(Long lotid) {
		this.lotid=lotid;
	}	
	public Long getLotid() {
		return this.lotid;
	}
	public void setDtlgoodsqty(Long dtlgoodsqty) {
		this.dtlgoodsqty=dtlgoodsqty;
	}	
	public Long getDtlgoodsqty() {
		return this.dtlgoodsqty;
	}
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid=goodsdtlid;
	}	
	public Long getGoodsdtlid() {
		return this.goodsdtlid;
	}
	public void setGoodsunit(String goodsunit) {
		this.goodsunit=goodsunit;
	}	
	public String getGoodsunit() {
		return this.goodsunit;
	}
	public void setGoodstype(String goodstype) {
		this.goodstype=goodstype;
	}	
	public String getGoodstype() {
		return this.goodstype;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname=goodsname;
	}	
	public String getGoodsname() {
		return this.goodsname;
	}
	public void setGoodsopcode(String goodsopcode) {
		this.goodsopcode=goodsopcode;
	}	
	public String getGoodsopcode() {
		return this.goodsopcode;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid=goodsid;
	}	
	public Long getGoodsid() {
		return this.goodsid;
	}
	public void setSettletypeid(Long settletypeid) {
		this.settletypeid=settletypeid;
	}	
	public Long getSettletypeid() {
		return this.settletypeid;
	}
	public void setInvtype(Long invtype) {
		this.invtype=invtype;
	}	
	public Long getInvtype() {
		return this.invtype;
	}
	public void setFix_mode(Long fix_mode) {
		this.fix_mode=fix_mode;
	}	
	public Long getFix_mode() {
		return this.fix_mode;
	}
	public void setSa_mode(Long sa_mode) {
		this.sa_mode=sa_mode;
	}	
	public Long getSa_mode() {
		return this.sa_mode;
	}
	 	 
	public void setCustomname(String customname) {
		this.customname=customname;
	}	
	public String getCustomname() {
		return this.customname;
	}
	
	public void setCustomid(Long customid) {
		this.customid=customid;
	}	
	public Long getCustomid() {
		return this.customid;
	}
	 	 
	public void setCredate(Date credate) {
		this.credate=credate;
	}	
	public Date getCredate() {
		return this.credate;
	}
	
	public void setSalesid(Long salesid) {
		this.salesid=salesid;
	}	
	public Long getSalesid() {
		return this.salesid;
	}
	
	/**
	 * Returns null for every form id, so a caller that loops over the result must check for null
	 * first.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    /**
     * Returns an empty array, so the entity reports no child forms and loops over the result do
     * nothing.
     */
    public String[] getChildsID() {
        return new String[0];
    }

	/**
	 * Every pair compares as equal, so a stable sort by this ordering keeps the existing order,
	 * and a TreeSet using it keeps only the first instance added.
	 */
	@Override
	public int compareTo(Object arg0) {
		return 0;
	}
	/**
	 * Returns null, so no text description is available for the entity.
	 */
	@Override
	public String getDescription() {
		return null;
	}
	
	/**
	 * Lists the entity's own properties by bean name, which is the getter name without "get" and
	 * with a lower-case first letter, e.g. getDtlgoodsqty gives dtlgoodsqty; a new field shows up
	 * here only if it is added to this array by hand.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[] {"agentname", "agentid", "salername", "salerid", "salesdeptname", "salesdeptid", "prodarea", "importflag", "hasprintquflag", "reqprintquflag", "entryid", "approvedocno", 
								"checkno", "invaliddate", "proddate", "lotno", "lotid", "dtlgoodsqty", "goodsdtlid", "goodsunit", "goodstype", "goodsname", "goodsopcode", 
								"goodsid", "settletypeid", "invtype", "fix_mode", "sa_mode", 
								"customname", "customid", "credate", "salesid",
								"salesdtlid", "printflag", "iodtlid"};
	}

	// Property paths, including attributes of related entities
	@Override
	public String[] getllPropertiesNew() {
		// Plain names are this class's own properties, and a dotted name such as lotNumber.lotno
		// names the attribute lotno reached through lotNumber; several values appear in both
		// forms, e.g. lotno and lotNumber.lotno. Because of @Override, renaming getllPropertiesNew
		// here stops the class compiling unless the base method is renamed too.
		return new String[] {"agentname", "agent.agentid", "agent.agentname", "salername", "saler.employeeName","saler.employeeId", "salesdeptname", "salesdeptid", "prodarea", "importflag", "hasprintquflag", "reqprintquflag", 
								"entry.entryname","entry.entryid", 
								"approvedocno", 
								"checkno", "invaliddate", "proddate", "lotno", "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno", "dtlgoodsqty", "goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize",
								"goodsunit", "goodstype", "goodsname", "goodsopcode", 
								"goods.goodsid", "goods.goodsname", "goods.opcode",
								"settletypeid", "invtype", "fix_mode", "sa_mode", 
								"customname", "customer.customopcode", "customer.customname", "customer.customid", "credate", "salesid",
								"salesdtlid", "printflag", "iodtlid"};
	
	}
}
