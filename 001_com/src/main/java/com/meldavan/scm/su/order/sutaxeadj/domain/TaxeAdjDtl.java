/*
 * Maps one detail row of bms_sutaxeadj_dtl, carrying an old and a new rate for one goods item.
 * Each row is tied to a TaxeAdjDoc header through its docid, and to an earlier document line
 * through sudocid and sudocdtlid. It is a leaf: getChildsID returns an empty array and
 * getChildDataByFormId always returns null. As in the header, goods is transient and must be
 * filled separately so the goods.* paths in getAllProperties and getllPropertiesNew resolve, while
 * the stored link is the goodsid column.
 */
package com.meldavan.scm.su.order.sutaxeadj.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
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
@Table(name="bms_sutaxeadj_dtl")
public class TaxeAdjDtl  extends EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the bms_sutaxeadj_dtl_seq sequence when the row is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_sutaxeadj_dtl_seq")
	@SequenceGenerator(name="bms_sutaxeadj_dtl_seq", sequenceName="bms_sutaxeadj_dtl_seq")
	private Long dtlid;
	public Long getDtlid() {
		return dtlid;
	}
	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	
	//默认构造函数
	public TaxeAdjDtl(){	}

	//只传用户信息的构造函数
	public TaxeAdjDtl(EOTDefObj eotDefObj){
		// Starts a new line with eotstatus set to EOTConstant.EOTSTATUS_NULL; nothing is read from
		// eotDefObj.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**需要注入的对象处理 BEGIN[例如供应商等]**/
	//商品
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	public Goods getGoods(){
		return goods;
	}
	
	//商品[goods]
	public void setGoods(Goods goods){
		this.goods = goods;
	}	
    /**需要注入的对象处理 END[例如供应商等]**/
	
	/** 追补/追扣单ID **/
	 @Column(name="DOCID")
	private Long docid;
	/**
	 * Stores the header's docid; nothing here checks that such a header exists.
	 */
	public void setDocid(Long docid) {
		this.docid = docid;
	}
	public Long getDocid() {
		return docid;
	}
		
	/** 上一单明细ID **/
	 @Column(name="SUDOCDTLID")
	private Long sudocdtlid;
	public void setSudocdtlid(Long sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}
	public Long getSudocdtlid() {
		return sudocdtlid;
	}
	
	
	/** 上一单ID **/
	 @Column(name="SUDOCID")
	private Long sudocid;
	public void setSudocid(Long sudocid) {
		this.sudocid = sudocid;
	}
	public Long getSudocid() {
		return sudocid;
	}

	/** 原关税税率 **/
	 @Column(name="OLDTAXE")
	private BigDecimal oldtaxe;
	/**
	 * BigDecimal keeps the rate exact. oldtaxe and newtaxe are independent, and nothing here
	 * checks them or derives one from the other.
	 */
	public void setOldtaxe(BigDecimal oldtaxe) {
		this.oldtaxe = oldtaxe;
	}
	public BigDecimal getOldtaxe() {
		return oldtaxe;
	}

	/** 新关税税率 **/
	 @Column(name="NEWTAXE")
	private BigDecimal newtaxe;
	public void setNewtaxe(BigDecimal newtaxe) {
		this.newtaxe = newtaxe;
	}
	public BigDecimal getNewtaxe() {
		return newtaxe;
	}

	/** 商品 **/
	 @Column(name="GOODSID")
	private Long goodsid;
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}

	/** 备注 **/
	 @Column(name="MEMO")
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
	//描述
	public String getDescription() {
		return null;
	}

	//父子关系
 	public String[] getChildsID() {
 		// Returns an empty array, not null, so callers that iterate child ids simply get no
 		// children.
 		return new String[]{  };
 	}

	public int compareTo(Object o) {
		return 0;
	}



	/*指定前台需要的字段*/
	@Override
	public String[] getAllProperties() {
		// Reaches two levels deep with goods.factory.factoryname, so the Goods set on goods needs
		// its factory populated for that column.
		return new String[]{"docid","sudocdtlid","sudocid", "oldtaxe" , "newtaxe" , "goodsid" , "memo", "dtlid",
				"goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname"};
	}

    public String[] getllPropertiesNew(){
        return new String[]{ "docid","sudocdtlid","sudocid", "oldtaxe" , "newtaxe" , "goods.goodsid",
			"goods.goodsname","goods.opcode", "memo" , "eotstatus","processinstanceid", "wf_status","dtlid"
        };
    }

}
