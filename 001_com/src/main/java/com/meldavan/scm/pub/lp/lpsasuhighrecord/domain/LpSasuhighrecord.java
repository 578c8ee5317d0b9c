/*
 * Holds one row of LP_SASU_HIGH_RECORD as a JPA entity: money and price amounts, ids that point to
 * goods, supplier, customer, customer employee, hospital and saler, and create and confirm audit
 * data. Only the generated key and the scalar columns are persisted. The six related-object fields
 * are transient, so code that builds a record must fill them itself. The class also answers the
 * EOTEntity hooks: it lists the property paths that can be read, including dotted paths into the
 * related objects, and gives fixed empty results for child data, ordering and description.
 */
package com.meldavan.scm.pub.lp.lpsasuhighrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomer;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomerEmp;
import com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee;
import com.meldavan.scm.pub.lp.lphos.domain.LpHos;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "LP_SASU_HIGH_RECORD")
public class LpSasuhighrecord extends EOTEntity {

		private static final long serialVersionUID = 1L;
		
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "LP_SASU_HIGH_RECORD_seq")
    @SequenceGenerator(name = "LP_SASU_HIGH_RECORD_seq", sequenceName = "LP_SASU_HIGH_RECORD_seq")
    private Long sasurecordid;
    /**
     * For each of the su and sa sides there is a use…money, a …money and a …price value, all kept
     * as BigDecimal so amounts keep an exact decimal scale instead of binary floating-point
     * rounding.
     */
    @Column(name = "USESUBACKMONEY")
    private java.math.BigDecimal usesubackmoney;
    @Column(name = "SUBACKMONEY")
    private java.math.BigDecimal subackmoney;
    @Column(name = "SUBACKPRICE")
    private java.math.BigDecimal subackprice;
    @Column(name = "USESABACKMONEY")
    private java.math.BigDecimal usesabackmoney;
    @Column(name = "SABACKMONEY")
    private java.math.BigDecimal sabackmoney;
    @Column(name = "SABACKPRICE")
    private java.math.BigDecimal sabackprice;
    @Column(name = "HIGHMONEY")
    private java.math.BigDecimal highmoney;
    @Column(name = "TAXPRICE")
    private java.math.BigDecimal taxprice;
    @Column(name = "BASEPRICE")
    private java.math.BigDecimal baseprice;
    @Column(name = "FORMULA")
    private java.lang.String formula;
    /**
     * These two are stored as plain ids with no mapped association, so any price rows they refer
     * to have to be loaded separately by the caller.
     */
    @Column(name = "SAHIGHPRICEID")
    private Long sahighpriceid;
    @Column(name = "SUHIGHPRICEID")
    private Long suhighpriceid;
    @Column(name = "MEMO")
    private java.lang.String memo;
    @Column(name = "CONFIRMDATE")
    private Date confirmdate;
    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;
    @Column(name = "CREDATE")
    private Date credate;
    @Column(name = "INPUTMANID")
    private Long inputmanid;
    /**
     * This field backs setUsestatus, which overrides the superclass setter, so a status written
     * through the base-class API ends up in this column.
     */
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Column(name = "DISCOUNT")
    private java.math.BigDecimal discount;
    @Column(name = "POLICY")
    private java.lang.String policy;
    @Column(name = "TOTAL_LINE")
    private java.math.BigDecimal total_line;
    @Column(name = "GOODSQTY")
    private java.math.BigDecimal goodsqty;
    @Column(name = "UNITPRICE")
    private java.math.BigDecimal unitprice;
    @Column(name = "TRANSDATE")
    private Date transdate;
    /**
     * The id columns from here down are raw Longs, and each is also the join column named on one
     * of the transient related-object fields. Nothing in this class keeps an id and its object in
     * step, so setting one never updates the other.
     */
    @Column(name = "EMPLOYEEID")
    private Long employeeid;
    @Column(name = "CUSTOMID")
    private Long customid;
    @Column(name = "GOODSID")
    private Long goodsid;
    @Column(name = "SUPPLYID")
    private Long supplyid;
    @Column(name = "SALERNAME")
    private java.lang.String salername;
    @Column(name = "SALERID")
    private Long salerid;
    @Column(name = "ISNEEDINV")
    private Long isneedinv;
    @Column(name = "ISAGREEMENT")
    private Long isagreement;
    @Column(name = "HOSID")
    private Long hosid;
    /**
     * Because the field is transient, the provider neither loads nor saves it. It stays null until
     * code sets it, whatever the Fetch and JoinColumn annotations say. The goods.* entries in
     * getAllProperties read through it, including the nested goods.factory.factoryname.
     */
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;
    /**
     * This follows the same transient pattern as goods. Its only link to the persisted supplyid
     * column is the join annotation, so the supplyer.* paths have values only after a caller sets
     * it.
     */
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SUPPLYID")
    private Supplyer supplyer;
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private LpCustomer lpcustomer;
    /**
     * The join annotation keys this field by employeeid. The saler's employee record is kept
     * separately in lpemployee, which is keyed by salerid.
     */
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "employeeid")
    private LpCustomerEmp lpcustomeremp;
    /**
     * Like the other related objects, this is never fetched by the provider. The lphos.hosopcode
     * and lphos.hosname paths read from whatever LpHos a caller has set.
     */
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "hosid")
    private LpHos lphos;//医院
    
    /**
     * The annotations point salerid at employeeid on LpEmployee, but since the field is transient
     * it is neither fetched nor written. The lpemployee.* paths depend on a caller setting it.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "salerid", referencedColumnName = "employeeid")
    private LpEmployee lpemployee;// Many To One

    public Long getSasurecordid() {
        return sasurecordid;
    }

    public void setSasurecordid(Long sasurecordid) {
        this.sasurecordid = sasurecordid;
    }

    /**
        * Constructor
        */
    public LpSasuhighrecord() {

    }

    /**
        * Constructor For EObject
        */
    public LpSasuhighrecord(EOTDefObj eotDefObj) {
        // The definition object is not read. The only effect is to start the record in the
        // EOTSTATUS_NULL state, which the no-argument constructor leaves at the superclass
        // default.
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public LpHos getLphos() {
			return lphos;
		}
		public void setLphos(LpHos lphos) {
			this.lphos = lphos;
		}
		public LpEmployee getLpemployee() {
			return lpemployee;
		}
		public void setLpemployee(LpEmployee lpemployee) {
			this.lpemployee = lpemployee;
		}
		public LpCustomerEmp getLpcustomeremp() {
			return lpcustomeremp;
		}
		public void setLpcustomeremp(LpCustomerEmp lpcustomeremp) {
			this.lpcustomeremp = lpcustomeremp;
		}
    public LpCustomer getLpcustomer() {
			return lpcustomer;
		}
		public void setLpcustomer(LpCustomer lpcustomer) {
			this.lpcustomer = lpcustomer;
		}
    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public Supplyer getSupplyer() {
        return supplyer;
    }

    public void setSupplyer(Supplyer supplyer) {
        this.supplyer = supplyer;
    }

    public void setUsesubackmoney(java.math.BigDecimal usesubackmoney) {
        this.usesubackmoney = usesubackmoney;
    }

    public java.math.BigDecimal getUsesubackmoney() {
        return usesubackmoney;
    }

    public void setSubackmoney(java.math.BigDecimal subackmoney) {
        this.subackmoney = subackmoney;
    }

    public java.math.BigDecimal getSubackmoney() {
        return subackmoney;
    }

    public void setSubackprice(java.math.BigDecimal subackprice) {
        this.subackprice = subackprice;
    }

    public java.math.BigDecimal getSubackprice() {
        return subackprice;
    }

    public void setUsesabackmoney(java.math.BigDecimal usesabackmoney) {
        this.usesabackmoney = usesabackmoney;
    }

    public java.math.BigDecimal getUsesabackmoney() {
        return usesabackmoney;
    }

    public void setSabackmoney(java.math.BigDecimal sabackmoney) {
        this.sabackmoney = sabackmoney;
    }

    public java.math.BigDecimal getSabackmoney() {
        return sabackmoney;
    }

    public void setSabackprice(java.math.BigDecimal sabackprice) {
        this.sabackprice = sabackprice;
    }

    public java.math.BigDecimal getSabackprice() {
        return sabackprice;
    }
    public Long getHosid() {
		return hosid;
	}
	public void setHosid(Long hosid) {
		this.hosid = hosid;
	}
		public Long getIsagreement() {
			return isagreement;
		}
		public void setIsagreement(Long isagreement) {
			this.isagreement = isagreement;
		}
		public void setHighmoney(java.math.BigDecimal highmoney) {
        this.highmoney = highmoney;
    }

    public java.math.BigDecimal getHighmoney() {
        return highmoney;
    }

    public void setTaxprice(java.math.BigDecimal taxprice) {
        this.taxprice = taxprice;
    }

    public java.math.BigDecimal getTaxprice() {
        return taxprice;
    }

    public void setBaseprice(java.math.BigDecimal baseprice) {
        this.baseprice = baseprice;
    }

    public java.math.BigDecimal getBaseprice() {
        return baseprice;
    }

    public void setFormula(java.lang.String formula) {
        this.formula = formula;
    }

    public java.lang.String getFormula() {
        return formula;
    }

    public void setSahighpriceid(Long sahighpriceid) {
        this.sahighpriceid = sahighpriceid;
    }

    public Long getSahighpriceid() {
        return sahighpriceid;
    }

    public void setSuhighpriceid(Long suhighpriceid) {
        this.suhighpriceid = suhighpriceid;
    }

    public Long getSuhighpriceid() {
        return suhighpriceid;
    }

    public void setMemo(java.lang.String memo) {
        this.memo = memo;
    }

    public java.lang.String getMemo() {
        return memo;
    }

    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }

    public Date getConfirmdate() {
        return confirmdate;
    }

    public void setConfirmmanid(Long confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    public Long getConfirmmanid() {
        return confirmmanid;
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

    /**
     * This overrides the superclass setter so the value is stored in this class's usestatus field.
     * getUsestatus below reads that same field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    public void setDiscount(java.math.BigDecimal discount) {
        this.discount = discount;
    }

    public java.math.BigDecimal getDiscount() {
        return discount;
    }

    public void setPolicy(java.lang.String policy) {
        this.policy = policy;
    }

    public java.lang.String getPolicy() {
        return policy;
    }

    public void setTotal_line(java.math.BigDecimal total_line) {
        this.total_line = total_line;
    }

    public java.math.BigDecimal getTotal_line() {
        return total_line;
    }

    public void setGoodsqty(java.math.BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public java.math.BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setUnitprice(java.math.BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    public java.math.BigDecimal getUnitprice() {
        return unitprice;
    }

    public void setTransdate(Date transdate) {
        this.transdate = transdate;
    }

    public Date getTransdate() {
        return transdate;
    }

    public void setEmployeeid(Long employeeid) {
        this.employeeid = employeeid;
    }

    public Long getEmployeeid() {
        return employeeid;
    }

    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    public Long getCustomid() {
        return customid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setSupplyid(Long supplyid) {
        this.supplyid = supplyid;
    }

    public Long getSupplyid() {
        return supplyid;
    }

    public void setSalername(java.lang.String salername) {
        this.salername = salername;
    }

    public java.lang.String getSalername() {
        return salername;
    }

    public void setSalerid(Long salerid) {
        this.salerid = salerid;
    }

    public Long getSalerid() {
        return salerid;
    }
    public Long getIsneedinv() {
			return isneedinv;
		}
		public void setIsneedinv(Long isneedinv) {
			this.isneedinv = isneedinv;
		}
		/**
		 * This returns null for every form id, not an empty list, so a caller that iterates the
		 * result has to test for null first. This matches getChildsID reporting no children.
		 */
		public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    /**
     * No child ids are reported, and a new zero-length array is built on each call.
     */
    public String[] getChildsID() {
        return new String[0];
    }

    /**
     * Every pair of records compares as equal, so a stable sort using this ordering leaves records
     * in their input order.
     */
    public int compareTo(Object o) {
        return 0;
    }


    /**
     * The list starts with wf_status, which this class does not declare, then the column fields
     * and the key. After those come dotted paths such as goods.factory.factoryname and
     * lphos.hosname that reach through the transient related objects, so they hold values only
     * when those objects have been set. A new array is built on every call, and the trailing comma
     * after the last entry adds no element.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
            "wf_status",
            "usesubackmoney",
            "subackmoney",
            "subackprice",
            "usesabackmoney",
            "sabackmoney",
						"sabackprice",
            "highmoney",
            "taxprice",
            "baseprice",
            "formula",
            "sahighpriceid",
            "suhighpriceid",
            "memo",
            "confirmdate",
            "confirmmanid",
            "credate",
            "inputmanid",
            "usestatus",
            "discount",
            "policy",
            "total_line",
            "goodsqty",
            "unitprice",
            "transdate",
            "employeeid",
            "customid",
            "goodsid",
            "supplyid",
            "salername",
            "salerid",
            "sasurecordid",
            "goods.goodsname",
            "goods.opcode",
            "goods.goodstype",
            "goods.goodsunit",
            "goods.factory.factoryname",
            "supplyer.supplyname",
            "supplyer.supplyopcode",
            "lpcustomer.customopcode",
            "lpcustomer.customname",
            "lpcustomeremp.employeename",
            "isneedinv",
            "isagreement",
            "lpcustomeremp.opcode",
            "lpemployee.employeename",
            "lpemployee.employeeopcode",
            "hosid",
            "lphos.hosopcode",
            "lphos.hosname",
            
            
            };
    }

    /**
     * This second path list is not an override of getAllProperties. It adds processinstanceid and
     * eotstatus after wf_status, and drops isneedinv, isagreement, hosid and the lphos,
     * lpcustomeremp and lpemployee entries. It reaches related data under the prefixes confirmMan,
     * inputMan, customer and saler, plus goods.goodsid and supplyer.supplyid.
     */
    public String[] getllPropertiesNew() {
        return new String[]{"wf_status",
            "processinstanceid",
            "eotstatus",
            "usesubackmoney",
            "subackmoney",
            "subackprice",
            "usesabackmoney",
            "sabackmoney",
                           "sabackprice",
            "highmoney",
            "taxprice",
            "baseprice",
            "formula",
            "sahighpriceid",
            "suhighpriceid",
            "memo",
            "confirmdate",
            "confirmMan.employeeId",
            "confirmMan.employeeName",
            "credate",
            "inputMan.employeeId",
            "inputMan.employeeName",
            "usestatus",
            "discount",
            "policy",
            "total_line",
            "goodsqty",
            "unitprice",
            "transdate",
            "employeeid",
            "customer.customopcode",
            "customer.customname",
            "customer.customid",
            "goods.goodsid",
            "goods.goodsname",
            "goods.opcode",
            "supplyer.supplyid",
            "supplyer.supplyname",
            "supplyer.supplyopcode",
            "salername",
            "saler.employeeName",
            "saler.employeeId",
            "sasurecordid"
            };
    }

    /**
     * No description text is supplied for this record type; null is returned in every case.
     */
    public String getDescription() {
        return null;
    }

}
