/*
 * JPA entity mapping one row of BMS_SU_DOCDTLLP onto an EOTEntity, with a sequence-generated key
 * suinvoid and 32 plain columns. The columns cover document and line ids, goods and packing data,
 * quantities and prices, agent, supplier, factory and batch references, and photo and file
 * references. Fields hold exactly what was read or set: no accessor validates, converts or derives
 * a value. The two property-name arrays repeat the field names as strings and are not kept in step
 * with the fields automatically. The remaining EOTEntity methods return fixed values.
 */
package com.meldavan.scm.pub.suinvoicequery.domain;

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
@Table(name="BMS_SU_DOCDTLLP")


/**
 * 供应商发票明细
 * Persistent class<b>SuinvoQuery</b> <br>
 */


public class SuinvoQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator="BMS_SU_DOCDTLLP_seq")
    @SequenceGenerator(name = "BMS_SU_DOCDTLLP_seq", sequenceName = "BMS_SU_DOCDTLLP_seq")

    private Long suinvoid;

	public Long getSuinvoid() {
		return suinvoid;
	}

	public void setSuinvoid(Long suinvoid) {
		this.suinvoid = suinvoid;
	}

	/**
	 * Plain Long column rather than a JPA association, so no related row is loaded or cascaded
	 * through it; the same holds for the other id columns below.
	 */
	@Column(name="SUDOCID")
	private Long sudocid;


	@Column(name="CONFIRMDATE")
	private Date confirmdate;


	@Column(name="SUDOCDTLID")
	private Long sudocdtlid;


	@Column(name="GOODSNAME")
	private String goodsname;


	@Column(name="GOODSTYPE")
	private String goodstype;


	/**
	 * Quantities and money values use BigDecimal so decimal column values are kept exactly,
	 * without binary rounding.
	 */
	@Column(name="PACKSIZE")
	private BigDecimal packsize;


	@Column(name="PACKQTY")
	private BigDecimal packqty;


	@Column(name="FACTORYNAME")
	private String factoryname;


	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;


	@Column(name="GOODSUNIT")
	private String goodsunit;


	@Column(name="UNITPRICE")
	private BigDecimal unitprice;


	/**
	 * Stored as given; nothing in this class derives it from goodsqty and unitprice, so the line
	 * total only changes when it is set directly.
	 */
	@Column(name="TOTAL_LINE")
	private BigDecimal total_line;


	@Column(name="AGENTID")
	private Long agentid;


	@Column(name="AGENTNAME")
	private String agentname;


	@Column(name="AGENTOPCODE")
	private String agentopcode;


	@Column(name="OPCODE")
	private String opcode;


	@Column(name="SUPPLYOPCODE")
	private String supplyopcode;


	@Column(name="ENTRYID")
	private Long entryid;


	@Column(name="SHPHOTO")
	private String shphoto;


	@Column(name="INVPHOTO")
	private String invphoto;


	@Column(name="INVPHOTONAME")
	private String invphotoname;


	@Column(name="SHPHOTONAME")
	private String shphotoname;


	@Column(name="GOODSID")
	private Long goodsid;


	@Column(name="LOTNO")
	private String lotno;


	/**
	 * Held as text, unlike confirmdate, so no date parsing or validation happens on read or write;
	 * the same holds for invaliddate.
	 */
	@Column(name="PRODDATE")
	private String proddate;


	@Column(name="INVALIDDATE")
	private String invaliddate;


	@Column(name="SUPPLYNAME")
	private String supplyname;


	@Column(name="BATCHID")
	private Long batchid;


	/**
	 * File references are BigDecimal, unlike the Long id columns; BigDecimal.equals also compares
	 * scale, so 5 and 5.0 differ, and compareTo is the way to match values.
	 */
	@Column(name="FPFILEID")
	private BigDecimal fpfileid;


	@Column(name="SHFILEID")
	private BigDecimal shfileid;


	@Column(name="PRICE")
	private BigDecimal price;


	@Column(name="FACTORYID")
	private Long factoryid;


/**
 * default construct
 */
public SuinvoQuery() {
}

/**
 * Creates an instance with an empty EOT status; eotDefObj is not used.
 * @param eotDefObj
 */
public SuinvoQuery(EOTDefObj eotDefObj) {
	// The no-argument constructor, which Hibernate uses when loading rows, leaves eotstatus as
	// EOTEntity sets it; only this constructor forces EOTSTATUS_NULL.
	setEotstatus(EOTConstant.EOTSTATUS_NULL);
}

    public void setSudocid(Long sudocid) {
        this.sudocid = sudocid;
    }
    public Long getSudocid() {
        return this.sudocid;
    }


    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }
    public Date getConfirmdate() {
        return this.confirmdate;
    }


    public void setSudocdtlid(Long sudocdtlid) {
        this.sudocdtlid = sudocdtlid;
    }
    public Long getSudocdtlid() {
        return this.sudocdtlid;
    }


    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }
    public String getGoodsname() {
        return this.goodsname;
    }


    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }
    public String getGoodstype() {
        return this.goodstype;
    }


    public void setPacksize(BigDecimal packsize) {
        this.packsize = packsize;
    }
    public BigDecimal getPacksize() {
        return this.packsize;
    }


    public void setPackqty(BigDecimal packqty) {
        this.packqty = packqty;
    }
    public BigDecimal getPackqty() {
        return this.packqty;
    }


    public void setFactoryname(String factoryname) {
        this.factoryname = factoryname;
    }
    public String getFactoryname() {
        return this.factoryname;
    }


    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }
    public BigDecimal getGoodsqty() {
        return this.goodsqty;
    }


    public void setGoodsunit(String goodsunit) {
        this.goodsunit = goodsunit;
    }
    public String getGoodsunit() {
        return this.goodsunit;
    }


    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }
    public BigDecimal getUnitprice() {
        return this.unitprice;
    }


    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }
    public BigDecimal getTotal_line() {
        return this.total_line;
    }


    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }
    public Long getAgentid() {
        return this.agentid;
    }


    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }
    public String getAgentname() {
        return this.agentname;
    }


    public void setAgentopcode(String agentopcode) {
        this.agentopcode = agentopcode;
    }
    public String getAgentopcode() {
        return this.agentopcode;
    }


    public void setOpcode(String opcode) {
        this.opcode = opcode;
    }
    public String getOpcode() {
        return this.opcode;
    }


    public void setSupplyopcode(String supplyopcode) {
        this.supplyopcode = supplyopcode;
    }
    public String getSupplyopcode() {
        return this.supplyopcode;
    }


    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }
    public Long getEntryid() {
        return this.entryid;
    }


    public void setShphoto(String shphoto) {
        this.shphoto = shphoto;
    }
    public String getShphoto() {
        return this.shphoto;
    }


    public void setInvphoto(String invphoto) {
        this.invphoto = invphoto;
    }
    public String getInvphoto() {
        return this.invphoto;
    }


    public void setInvphotoname(String invphotoname) {
        this.invphotoname = invphotoname;
    }
    public String getInvphotoname() {
        return this.invphotoname;
    }


    public void setShphotoname(String shphotoname) {
        this.shphotoname = shphotoname;
    }
    public String getShphotoname() {
        return this.shphotoname;
    }


    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }
    public Long getGoodsid() {
        return this.goodsid;
    }


    public void setLotno(String lotno) {
        this.lotno = lotno;
    }
    public String getLotno() {
        return this.lotno;
    }


    public void setProddate(String proddate) {
        this.proddate = proddate;
    }
    public String getProddate() {
        return this.proddate;
    }


    public void setInvaliddate(String invaliddate) {
        this.invaliddate = invaliddate;
    }
    public String getInvaliddate() {
        return this.invaliddate;
    }


    public void setSupplyname(String supplyname) {
        this.supplyname = supplyname;
    }
    public String getSupplyname() {
        return this.supplyname;
    }


    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }
    public Long getBatchid() {
        return this.batchid;
    }


    public void setFpfileid(BigDecimal fpfileid) {
        this.fpfileid = fpfileid;
    }
    public BigDecimal getFpfileid() {
        return this.fpfileid;
    }


    public void setShfileid(BigDecimal shfileid) {
        this.shfileid = shfileid;
    }
    public BigDecimal getShfileid() {
        return this.shfileid;
    }


    public void setPrice(BigDecimal price) {
        this.price = price;
    }
    public BigDecimal getPrice() {
        return this.price;
    }


    public void setFactoryid(Long factoryid) {
        this.factoryid = factoryid;
    }
    public Long getFactoryid() {
        return this.factoryid;
    }



    /**
     * Returns null for any form id, never an empty list, so callers must null-check before
     * iterating.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    /**
     * Empty array: no child forms are declared for this entity.
     */
    public String[] getChildsID() {
        return new String[]{
        };
    }

    public String getDescription() {
        return null;
    }

    /**
     * Returns 0 for every argument, so any two instances compare equal and a stable sort such as
     * Collections.sort keeps their existing order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Builds a new array on each call, so callers may change it freely. It lists the 33 declared
     * fields with suinvoid last, plus processinstanceid, eotstatus and wf_status, which are not
     * declared in this class; a new column has to be added here and in getllPropertiesNew by hand.
     */
    @Override
    public String[] getAllProperties() {
        String[] property_name = {"sudocid", "confirmdate", "sudocdtlid", "goodsname",
                "processinstanceid", "eotstatus", "wf_status", "goodstype", "packsize", "packqty",
                "factoryname", "goodsqty", "goodsunit", "unitprice", "total_line",
                "agentid", "agentname", "agentopcode", "opcode", "supplyopcode",
                "entryid", "shphoto", "invphoto", "invphotoname", "shphotoname",
                "goodsid", "lotno", "proddate", "invaliddate", "supplyname",
                "batchid", "fpfileid", "shfileid", "price", "factoryid","suinvoid"};
        return property_name;
    }

    /**
     * Swaps the flat agentid, entryid, goodsid, batchid and factoryid for dotted paths such as
     * agent.agentid, goods.opcode and batchNumber.batchno, none of which are declared as fields
     * here. It keeps agentname, goodsname and factoryname both flat and dotted, and its order
     * differs from getAllProperties.
     */
    public String[] getllPropertiesNew() {
        String[] property_name = {"sudocid", "confirmdate", "sudocdtlid", "goodsname",
                "processinstanceid", "eotstatus", "wf_status", "goodstype", "packsize", "packqty",
                "factoryname", "goodsqty", "goodsunit", "unitprice", "total_line",
                "agent.agentid", "agent.agentname", "agentname", "agentopcode", "opcode", 
                "supplyopcode","entry.entryname", "entry.entryid", "shphoto", "invphoto",
                "invphotoname", "shphotoname",
                "goods.goodsid", "goods.goodsname", "goods.opcode", "lotno", "proddate",
                "invaliddate", "supplyname", "batchNumber.batchid", "batchNumber.batchno", "fpfileid",
                "shfileid", "price", "factory.factoryid", "factory.factoryopcode", 
                "factory.factoryname","suinvoid"};
        return property_name;
    }
}
