/*
 * JPA entity for one row of BMS_NOWGOODS_TO_FEE, keyed by seqid from the BMS_NOWGOODS_TO_FEE_seq
 * sequence, with plain id, quantity, amount, date and memo columns. The Goods, SalesShipping and
 * SalesShippingDtl fields are @Transient, so persistence ignores their join annotations and they
 * hold values only after their setters run. getAllProperties names both the flat columns and
 * dotted paths into those four objects, and the dotted paths resolve only once the objects are
 * set. The EOTEntity methods for children, comparison and description return null, zero or empty
 * results.
 */
package com.meldavan.scm.sa.base.newgoodstoreplace.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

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
@Table(name = "BMS_NOWGOODS_TO_FEE")
public class NewgoodstoReplace extends EOTEntity{
	private static final long serialVersionUID = 1L;

	/**
	 * With GenerationType.AUTO and the named generator, ids come from the database sequence, so
	 * seqid stays null until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="BMS_NOWGOODS_TO_FEE_seq")
	@SequenceGenerator(name = "BMS_NOWGOODS_TO_FEE_seq", sequenceName = "BMS_NOWGOODS_TO_FEE_seq")
	private Long seqid;
	@Column(name = "SALESDTLID")
	private Long salesdtlid;
    @Column(name = "SALESID")
	private Long salesid;
    @Column(name = "ENTRYID")
	private Long entryid;
    @Column(name = "CUSTOMID")
	private Long customid;
    @Column(name = "GOODSID")
	private Long goodsid;
    @Column(name = "OLDGOODSID")
	private Long oldgoodsid;
    @Column(name = "SALESGOODSQTY")
	private BigDecimal salesgoodsqty;
    @Column(name = "SALESTOTAL")
	private BigDecimal salestotal;
    @Column(name = "INSERTDATE")
	private Date insertdate;
    @Column(name = "NEWGOODSTOHOS")
	private Long newgoodstohos;
    @Column(name = "MEMO")
	private String memo;
    @Column(name = "TCBL")
	private BigDecimal tcbl;





	@Transient
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name="GOODSID")
	private Goods goods;

	/**
	 * The join column pairs oldgoodsid with a Goods goodsid, but because the field is transient it
	 * is never loaded by persistence. Only setGoods1 fills it.
	 */
	@Transient
	@ManyToOne
	@org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
	@JoinColumn(name="oldgoodsid",referencedColumnName = "goodsid")
	private Goods goods1;

	/**
	 * Like goods1, sadoc is not joined on salesid and holds a value only after setSadoc is called.
	 */
	@Transient
	@ManyToOne
	@org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
	@JoinColumn(name="salesid")
	private SalesShipping sadoc;

	/**
	 * sadtl is likewise not joined on salesdtlid and is filled only by setSadtl.
	 */
	@Transient
	@ManyToOne
	@org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.JOIN)
	@JoinColumn(name = "salesdtlid")
	private SalesShippingDtl sadtl;

	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/**
	 * No-argument constructor that Hibernate uses to instantiate rows. It leaves eotstatus as
	 * EOTEntity initialises it.
	 */
	public NewgoodstoReplace() {

	}

	/**
	 * The EOTDefObj argument is not used. This constructor differs from the no-argument one only
	 * by setting eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public NewgoodstoReplace(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}


	public Goods getGoods1() {
		return goods1;
	}

	public void setGoods1(Goods goods1) {
		this.goods1 = goods1;
	}

	public SalesShipping getSadoc() {
		return sadoc;
	}
	public BigDecimal getTcbl() {
		return tcbl;
	}
	public void setTcbl(BigDecimal tcbl) {
		this.tcbl = tcbl;
	}

	public void setSadoc(SalesShipping sadoc) {
		this.sadoc = sadoc;
	}

	public SalesShippingDtl getSadtl() {
		return sadtl;
	}

	public void setSadtl(SalesShippingDtl sadtl) {
		this.sadtl = sadtl;
	}
    public void setSalesid(Long  salesid) {
        this.salesid = salesid;
    }

    public Long getSalesid() {
        return this.salesid;
    }
    public void setEntryid(Long  entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return this.entryid;
    }
    public void setCustomid(Long  customid) {
        this.customid = customid;
    }

    public Long getCustomid() {
        return this.customid;
    }
    public void setGoodsid(Long  goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return this.goodsid;
    }
    public void setOldgoodsid(Long  oldgoodsid) {
        this.oldgoodsid = oldgoodsid;
    }

    public Long getOldgoodsid() {
        return this.oldgoodsid;
    }
    public void setSalesgoodsqty(BigDecimal  salesgoodsqty) {
        this.salesgoodsqty = salesgoodsqty;
    }

    public BigDecimal getSalesgoodsqty() {
        return this.salesgoodsqty;
    }
    public Long getSalesdtlid() {
		return salesdtlid;
	}
	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	public void setSalestotal(BigDecimal  salestotal) {
        this.salestotal = salestotal;
    }

    public BigDecimal getSalestotal() {
        return this.salestotal;
    }
    public void setInsertdate(Date  insertdate) {
        this.insertdate = insertdate;
    }

    public Date getInsertdate() {
        return this.insertdate;
    }
    public void setNewgoodstohos(Long  newgoodstohos) {
        this.newgoodstohos = newgoodstohos;
    }

    public Long getNewgoodstohos() {
        return this.newgoodstohos;
    }
    public void setMemo(String  memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }

	/**
	 * Returns null for every formId rather than an empty list, so callers must check for null.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}

	/**
	 * Every pair compares as equal, so a stable sort using this order keeps its input order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Returns the property names in this fixed order. A dotted entry such as
	 * "goods.factory.factoryname" walks from goods to its factory. The trailing comma after "tcbl"
	 * is legal Java and adds no element.
	 */
	@Override
	public String[] getAllProperties() {
        return new String[]{
                "salesid",
                "entryid",
                "customid",
                "goodsid",
                "oldgoodsid",
                "salesgoodsqty",
                "salestotal",
                "insertdate",
                "newgoodstohos",
                "memo",
				"sadtl.approvereason",
				"sadtl.total_line",
				"sadtl.unitprice",
				"sadtl.goodsqty",
				"goods.goodsname",
				"goods.opcode",
				"goods.goodstype",
				"goods.isinfusion",
				"goods.goodsunit",
				"goods.factory.factoryname",
				"sadoc.customname",
				"sadoc.confirmdate",
				"goods1.goodsname",
				"goods1.opcode",
				"goods1.goodstype",
				"salesdtlid",
				"seqid",
				"tcbl",

        };
	}

	/**
	 * Alternate property list that adds wf_status, processinstanceid and paths through entry and
	 * customer, none of which are fields of this class. It drops tcbl, seqid and the sadtl, sadoc
	 * and goods1 paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{
				"salesid",
				"entry.entryname",
				"entry.entryid",
				"customer.customopcode",
				"customer.customname",
				"customer.customid",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"oldgoodsid",
				"salesgoodsqty",
				"salestotal",
				"insertdate",
				"newgoodstohos",
				"memo",
				"wf_status",
				"processinstanceid",
				"salesdtlid"
		};
	}

	/**
	 * Returns an empty array, never null.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Returns null; the entity supplies no description text.
	 */
	public String getDescription() {
		return null;
	}
}
