/*
 * Holds one line of a goods-destruction document, persisted to gsp_ls_destroy_dtl, with quantity,
 * line total, memo and print fields. As in the header, the Goods, LotNumber and GoodsDestroy
 * objects are @Transient, so only the Long columns goodsid, lotid and destroydocid are stored, and
 * the line is tied to its header row through destroydocid. A line has no child forms of its own,
 * and getAllProperties lists the paths read from it, including dotted ones into goods and
 * lotNumber.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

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

/**
 * 销毁单明细
 * 
 */
@Entity
@Table(name = "gsp_ls_destroy_dtl")
public class GoodsDestroyDetail extends EOTEntity
{

	private static final long serialVersionUID = 1L;

	/**
	 * Key comes from the sequence gsp_ls_destroy_dtl_seq, separate from the header's sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_ls_destroy_dtl_seq")
	@SequenceGenerator(name = "gsp_ls_destroy_dtl_seq", sequenceName = "gsp_ls_destroy_dtl_seq")
	private Long destroydtlid;

	public Long getDestroydtlid() {
		return destroydtlid;
	}

	public void setDestroydtlid(Long destroydtlid) {
		this.destroydtlid = destroydtlid;
	}

	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "IODTLID")
	private Long iodtlid;

	@Column(name = "PRINTNO")
	private String printno;

	@Column(name = "PRINTLINE")
	private Long printline;

	/**
	 * Transient, so the goods object is neither loaded nor saved by JPA and goodsid carries the
	 * stored value; lotNumber below follows the same rule with lotid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="lotid")
	private LotNumber lotNumber;

	/**
	 * <p>无参构造函数</p>
	 *
	 */
	public GoodsDestroyDetail()
	{

	}

	/**
	 * <p>带定义对象的构造函数，状态置为空</p>
	 *
	 * @param eotDefObj 实体对象
	 */
	public GoodsDestroyDetail(EOTDefObj eotDefObj)
	{
		// Ignores its argument and only sets the base status to EOTSTATUS_NULL.
		super.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	public BigDecimal getGoodsqty()
	{

		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty)
	{

		this.goodsqty = goodsqty;
	}

	public BigDecimal getTotal_line()
	{

		return total_line;
	}

	public void setTotal_line(BigDecimal total_line)
	{

		this.total_line = total_line;
	}

	@Deprecated
	public Goods getGoods()
	{

		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods)
	{

		this.goods = goods;
	}

	@Deprecated
	public LotNumber getLotNumber()
	{

		return lotNumber;
	}


	@Deprecated
	public void setLotNumber(LotNumber lotNumber)
	{

		this.lotNumber = lotNumber;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getIodtlid() {
		return iodtlid;
	}

	public void setIodtlid(Long iodtlid) {
		this.iodtlid = iodtlid;
	}

	public String getPrintno() {
		return printno;
	}

	public void setPrintno(String printno) {
		this.printno = printno;
	}

	public Long getPrintline() {
		return printline;
	}

	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	 /**
	  * Always null, since a line owns no child forms; getChildsID likewise returns an empty array.
	  */
	 public List<EOTEntity> getChildDataByFormId(String childFormId)
     {
         return null;
     }
  public String[] getChildsID() {
	  String childs[]={};
	return childs;
  }
  /**
   * With no child forms there is nothing to merge here, so the work is left to the base class.
   */
  @Override
  public void distributeChild(String childFormId)
 {
 	java.util.List details = (java.util.List)getChilds().get(childFormId);
	super.distributeChild(childFormId);
 }

/**
 * Starts as a new, empty GoodsDestroy rather than null, so getGoodsDestroy returns a header with
 * no id until setGoodsDestroy is called; the header's goodsDestroyDetails mapping names this field
 * through mappedBy.
 */
@Transient
@ManyToOne(fetch=FetchType.LAZY)
@JoinColumn(name="destroydocid",referencedColumnName="destroydocid")
private GoodsDestroy goodsDestroy=new GoodsDestroy();

@Deprecated
public GoodsDestroy getGoodsDestroy()
{
	return goodsDestroy;
}

@Deprecated
public void setGoodsDestroy(GoodsDestroy goodsDestroy)
{
	this.goodsDestroy = goodsDestroy;
}

/**
 * Always returns 0, so every line compares equal to any object.
 */
public int compareTo(Object o)
{
	
	return 0;
}

     @Override
     public String[] getAllProperties()
{

// Dotted goods and lotNumber paths read through transient objects and give values only when a
// caller has set them; goodsid and lotid are not listed on their own, while destroydocid is.
return new String[] {"eotstatus","destroydocid","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype",
		"goods.prodarea","goods.factory.factoryname","lotNumber.lotid","lotNumber.lotno",
		"lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","goodsqty","total_line","memo","iodtlid","printno","printline","destroydtlid" };
}

public String getDescription()
{
	
	return null;
}

@Column
private Long goodsid;

public void setGoodsid(Long goodsid)
{
	this.goodsid = goodsid;
}

public Long getGoodsid()
{
	return goodsid;
}

@Column
private Long lotid;

public void setLotid(Long lotid)
{
	this.lotid = lotid;
}

public Long getLotid()
{
	return lotid;
}

/**
 * This stored column is what links the line to its header row; nothing here copies it from
 * goodsDestroy, so it has to be set on its own.
 */
@Column
private Long destroydocid;

public void setDestroydocid(Long destroydocid)
{
	this.destroydocid = destroydocid;
}

public Long getDestroydocid()
{
	return destroydocid;
}

}
