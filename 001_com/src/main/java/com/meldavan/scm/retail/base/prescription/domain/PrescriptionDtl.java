/*
 * Maps one line of a prescription to the gresa_prescription_dtl table: the drug name and spec as
 * the doctor wrote them, quantity, usage text, price, discount, line total, memo and a mnemonic
 * code. The links to the header and the goods are saved only as the plain prescriptionid and
 * goodsid columns; the Prescription and Goods object fields are @Transient and must be filled by
 * callers. getAllProperties and getllPropertiesNew return two fixed lists of property names, both
 * with nested goods paths.
 */
package com.meldavan.scm.retail.base.prescription.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
@Table(name = "gresa_prescription_dtl")
public class PrescriptionDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until JPA assigns it from gresa_prescription_dtl_seq or a caller sets it; the EOTDefObj
	 * constructor sets it to -1 instead.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gresa_prescription_dtl_seq")
    @SequenceGenerator(name = "gresa_prescription_dtl_seq", sequenceName = "gresa_prescription_dtl_seq")
    private Long prescriptiondtlid;
	
	public Long getPrescriptiondtlid() {
		return prescriptiondtlid;
	}

	public void setPrescriptiondtlid(Long id) {
		this.prescriptiondtlid = id;
	}

	public PrescriptionDtl() {
	}
	
	/**
	 * Ignores the argument; the id starts at -1, not null, so code that treats null as unsaved
	 * will not see this line as new.
	 */
	public PrescriptionDtl(EOTDefObj eotDefObj) {
		this.setPrescriptiondtlid(-1L);
	}

	/**
	 * Transient, so JPA never fills it; the saved link is the goodsid column, which its setter
	 * does not update.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
	private Goods goods; // 商品


	@Deprecated
	public Prescription getPrescription() {
		return prescription;
	}

	@Deprecated
	public void setPrescription(Prescription prescription) {
		this.prescription = prescription;
	}

	/**
	 * Each line builds its own empty Prescription, so getPrescription returns null only after
	 * setPrescription(null); being transient, the lazy fetch setting is not applied and the saved
	 * link is the prescriptionid column.
	 */
	@Transient
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "prescriptionid", referencedColumnName = "prescriptionid")
	private Prescription prescription = new Prescription(); // 外键

	@Column
	private String doctorgoodsname;//医生开具药品名称
	
	@Column
	private String doctorgoodstype;//医生开具药品规格
	
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty; // 数量
	
	@Column(name = "YFYL")
	private String yfyl; // 用法用量
	
	@Column
	private BigDecimal price; // goods价格
	
	@Column
	private BigDecimal discount; // 折扣
	
	/**
	 * Nothing in this class derives total_line from price, goodsqty or discount; it holds whatever
	 * the caller sets.
	 */
	@Column
	private BigDecimal total_line; // goods合计
	
	@Column(name = "memo")
	private String memo; // 备注
	
	@Column
	private Long goodsid;
	
	/**
	 * The only saved link to the header row's prescriptionid; setPrescription does not change it.
	 */
	@Column
	private Long prescriptionid;
	
	@Column
	private String xshyid;
	
	@Column
	private String xshy;
	
	@Column
	private String zjm;//助记码

	public String getDoctorgoodsname() {
		return doctorgoodsname;
	}

	public void setDoctorgoodsname(String doctorgoodsname) {
		this.doctorgoodsname = doctorgoodsname;
	}

	public String getDoctorgoodstype() {
		return doctorgoodstype;
	}

	public void setDoctorgoodstype(String doctorgoodstype) {
		this.doctorgoodstype = doctorgoodstype;
	}

	/**
	 * Always returns null, and getChildsID returns an empty array, so a line declares no child
	 * forms.
	 */
	public java.util.List<EOTEntity> getChildDataByFormId(String formId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[]{};
    }

    @Override
    public void distributeChild(String childFormID) {
        List childs = (List) this.getChilds().get(childFormID);


        super.distributeChild(childFormID);
    }

    /**
     * Every pair compares equal, so a stable sort keeps lines in input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Lists eotstatus and wf_status, which are not fields of this class, plus goods paths, and
     * leaves out the plain goodsid and prescriptionid columns.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                 "goods.goodsid",
                 "goods.goodsname",
                 "goods.goodsno",
                 "goods.opcode",
                 "goods.goodstype",
                 "goods.goodsunit",
                 "goods.prodarea",
                 "goodsqty",
                 "yfyl",
                 "eotstatus",
                 "wf_status",
                 
                 "prescriptiondtlid",
                 "price",
                 "discount",
                 "total_line",
                 "memo",
                 
                 "xshyid",
                 "xshy",
                 "zjm",
                 
                 "doctorgoodsname",
                 "doctorgoodstype"
        };
    }
    
    /**
     * A shorter list that starts with prescriptionid and adds processinstanceid, but leaves out
     * price, discount, total_line and the doctor's drug fields.
     */
    public String[] getllPropertiesNew() {
        return new String[]{
        		 "prescriptionid",
                 "goods.goodsid",
                 "goods.goodsname",
                 "goods.opcode",
                 "goodsqty",
                 "yfyl",
                 "eotstatus",
                 "processinstanceid",
                 "wf_status",
                 "memo"
        };
    }

    public String getDescription() {
        return null;
    }

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }
    public String getYfyl() {
        return yfyl;
    }

    public void setYfyl(String yfyl) {
        this.yfyl = yfyl;
    }
    
    public BigDecimal getPrice() {
	return price;
   }

	public void setPrice(BigDecimal price) {
		this.price = price;
	}
    public BigDecimal getTotal_line() {
	return total_line;
   }

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}
	
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}
	public String getXshyid() {
		return xshyid;
	}
	public void setXshyid(String xshyid) {
		this.xshyid = xshyid;
	}
	public String getXshy() {
			return xshy;
}
	public void setXshy(String xshy) {
		this.xshy = xshy;
}
	public String getZjm() {
		return zjm;
	}

	public void setZjm(String zjm) {
		this.zjm = zjm;
	}
	
	public void setPrescriptionid(Long prescriptionid) {
		this.prescriptionid = prescriptionid;
		
	}

	public Long getPrescriptionid() {
		return prescriptionid;
	}

}
