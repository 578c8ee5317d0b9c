/*
 * JPA entity for table PUB_GOODS_CODE. Each row links a source id and an ERP goods id string to a
 * goods id, with a memo. The primary key comes from a database sequence. The goods association is
 * @Transient, so only the goodsid column is persisted. The property-name arrays list the fields
 * for the platform's generic handling, including nested paths through goods.
 */
package com.meldavan.scm.pub.goodscode.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

/**
 * 商品编码转换对应关系
 */
@Entity
@Table(name = "PUB_GOODS_CODE")
public class GoodsCode extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until the entity is saved, then filled from PUB_GOODS_CODE_seq.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_GOODS_CODE_seq")
    @SequenceGenerator(name = "PUB_GOODS_CODE_seq", sequenceName = "PUB_GOODS_CODE_seq")
    private Long pubgoodscodeid; 

    public Long getPubgoodscodeid() {
        return pubgoodscodeid;
    }
    public void setPubgoodscodeid(Long pubgoodscodeid) {
        this.pubgoodscodeid = pubgoodscodeid;
    }
    
	public GoodsCode() {

	}

	/**
	 * Unlike the no-argument constructor, this one sets eotstatus to EOTSTATUS_NULL; the eotDefObj
	 * argument is not read.
	 */
	public GoodsCode(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Transient
	@ManyToOne
	@JoinColumn(name="goodsid")
	private Goods  goods;


	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
	@Column(name = "SOURCEID")
	private Long sourceid;

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getSourceid() {
		return sourceid;
	}
	
		 //没关联域中的物料
	 @Column(name = "ERPGOODSID")
	 private String erpgoodsid; 
	
	public String getErpgoodsid() {
		return erpgoodsid;
	}

	public void setErpgoodsid(String erpgoodsid) {
		this.erpgoodsid = erpgoodsid;
	}

	 /**
	  * setGoods never touches this field, so goodsid and goods.goodsid can differ; keep the two in
	  * step when changing either.
	  */
	 @Column(name = "GOODSID")
	 private Long goodsid; 
	
	 public void setGoodsid(Long goodsid) {
		   this.goodsid = goodsid;
		 }

		 public Long getGoodsid() {
		   return goodsid;
		 }
		 @Column(name = "MEMO")
		 private String memo; 
		
		 public void setMemo(String memo) {
		   this.memo = memo;
		 }

		 public String getMemo() {
		   return memo;
		 }
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * No child forms: an empty id array here, and null from getChildDataByFormId.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Every instance compares as equal to any other object.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The goods.opcode and goods.goodsname entries are nested paths read through the transient
	 * goods field.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "sourceid", "erpgoodsid", "goodsid","memo",
				"processinstanceid", "wf_status", "pubgoodscodeid","goods.opcode","goods.goodsname" };
	}
	
	/**
	 * Same set of names in a different order, except that goods.goodsid replaces the top-level
	 * goodsid.
	 */
	public String[] getllPropertiesNew() {
		
		return new String[] { "sourceid", "erpgoodsid", "goods.goodsid", "goods.goodsname", "goods.opcode", "memo",
						"processinstanceid", "wf_status", "pubgoodscodeid" };

}
	public String getDescription() {
		return null;
	}
}
