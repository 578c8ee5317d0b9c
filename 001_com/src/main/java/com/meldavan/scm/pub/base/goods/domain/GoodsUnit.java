/*
 * Maps one row of the pub_goods_unit table: a unit record for goods that holds volume, weight,
 * base-unit quantity, sub-unit name, quantity and id, a base flag, dimensions and colour as plain
 * columns. Links to the goods and goods-detail rows are persisted only as the raw ids goodsid and
 * goodsdtlid. The matching goods and goodsDetail object fields are marked @Transient, so JPA
 * neither loads nor saves them, and they hold only what a caller sets. getAllProperties gives the
 * platform the property paths it handles on this entity, including dotted paths into those two
 * objects.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.CascadeType;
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
@Table(name = "pub_goods_unit")
public class GoodsUnit extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	/**
	 * The key is taken from the pub_goods_unit_seq database sequence when the provider generates
	 * it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_goods_unit_seq")
	@SequenceGenerator(name = "pub_goods_unit_seq", sequenceName = "pub_goods_unit_seq")
	private Long seqid;

	public Long getSeqid()
	{
		return seqid;
	}

	public void setSeqid(Long seqid)
	{
		this.seqid = seqid;
	}

	@Column(name = "GOODSUNITVOL")
	private BigDecimal goodsunitvol;
	@Column(name = "GOODSUNITWEIGHT")
	private BigDecimal goodsunitweight;
	@Column(name = "BASEUNITQTY")
	private BigDecimal baseunitqty;

	@Column(name = "SUBGOODSQTY")
	private BigDecimal subgoodsqty;

	@Column(name = "SUBGOODSUNIT")
	private String subgoodsunit;
	@Column(name = "BASEFLAG")
	private Long baseflag;

	@Column(name = "GOODSUNIT")
	private String goodsunit;

	@Column(name = "SUBGOODSUNITID")
	private Long subgoodsunitid;

		
	@Column(name = "GOODSUNITID")
	private Long goodsunitid;

	@Column(name = "GOODSHEIGHT")
	private BigDecimal goodsheight;

	@Column(name = "GOODSWIDTH")
	private BigDecimal goodswidth;

	@Column(name = "GOODSLENGTH")
	private BigDecimal goodslength;

	@Column(name = "COLORSTRING")
	private String colorstring;

	/**
	 * This Long field is the only persisted link to the detail row. It shares the column name with
	 * goodsDetail below, but that object field is transient, so it is never written.
	 */
	@Column(name="goodsdtlid")
	private Long goodsdtlid;
	
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail ;
	

	@Column(name = "GOODSDTLFLAG")
	private Long goodsdtlflag ;

	@Column(name = "goodsid")
	private Long goodsid;

	@Transient
	@ManyToOne(cascade = { CascadeType.REFRESH }, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
	private Goods goods;

	@Column(name = "usestatus")
	private Long usestatus;

	public GoodsUnit()
	{

	}

	/**
	 * The argument is ignored. The constructor only marks the new instance with EOTSTATUS_NULL
	 * through the inherited setEotstatus.
	 */
	public GoodsUnit(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the inherited setter so the value is kept in this class's own usestatus column
	 * field.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * Returns only what setGoods stored, because the persistence layer never fills this field from
	 * goodsid.
	 */
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public BigDecimal getGoodsunitvol()
	{
		return goodsunitvol;
	}

	public void setGoodsunitvol(BigDecimal goodsunitvol)
	{
		this.goodsunitvol = goodsunitvol;
	}

	public BigDecimal getGoodsunitweight()
	{
		return goodsunitweight;
	}

	public void setGoodsunitweight(BigDecimal goodsunitweight)
	{
		this.goodsunitweight = goodsunitweight;
	}

	public BigDecimal getBaseunitqty()
	{
		return baseunitqty;
	}

	public void setBaseunitqty(BigDecimal baseunitqty)
	{
		this.baseunitqty = baseunitqty;
	}

	public BigDecimal getSubgoodsqty()
	{
		return subgoodsqty;
	}

	public void setSubgoodsqty(BigDecimal subgoodsqty)
	{
		this.subgoodsqty = subgoodsqty;
	}

	public String getSubgoodsunit()
	{
		return subgoodsunit;
	}

	public void setSubgoodsunit(String subgoodsunit)
	{
		this.subgoodsunit = subgoodsunit;
	}

	public Long getBaseflag()
	{
		return baseflag;
	}

	public void setBaseflag(Long baseflag)
	{
		this.baseflag = baseflag;
	}

	public String getGoodsunit()
	{
		return goodsunit;
	}

	public void setGoodsunit(String goodsunit)
	{
		this.goodsunit = goodsunit;
	}

	public Long getSubgoodsunitid()
	{
		return subgoodsunitid;
	}

	public void setSubgoodsunitid(Long subgoodsunitid)
	{
		this.subgoodsunitid = subgoodsunitid;
	}

	
	public Long getGoodsunitid() {
		return goodsunitid;
	}

	public void setGoodsunitid(Long goodsunitid) {
		this.goodsunitid = goodsunitid;
	}

	public BigDecimal getGoodsheight()
	{
		return goodsheight;
	}

	public void setGoodsheight(BigDecimal goodsheight)
	{
		this.goodsheight = goodsheight;
	}

	public BigDecimal getGoodswidth()
	{
		return goodswidth;
	}

	public void setGoodswidth(BigDecimal goodswidth)
	{
		this.goodswidth = goodswidth;
	}

	public BigDecimal getGoodslength()
	{
		return goodslength;
	}

	public void setGoodslength(BigDecimal goodslength)
	{
		this.goodslength = goodslength;
	}

	public String getColorstring()
	{
		return colorstring;
	}

	public void setColorstring(String colorstring)
	{
		this.colorstring = colorstring;
	}

	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}
  
	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}
	
	public Long getGoodsdtlflag() {
		return goodsdtlflag;
	}

	public void setGoodsdtlflag(Long goodsdtlflag) {
		this.goodsdtlflag = goodsdtlflag;
	}

	/**
	 * Treats every pair of units as equal in ordering.
	 */
	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Lists the property paths the platform handles for this entity. Dotted entries such as
	 * goods.goodsname and goodsDetail.packname reach into the transient goods and goodsDetail
	 * objects, so they carry values only when those objects have been set by hand.
	 */
	public String[] getAllProperties()
	{
		return new String[] { "goodsunitvol", "goodsunitweight", "baseunitqty", "subgoodsqty", "subgoodsunit",
				"baseflag", "goodsunit", "goods.goodsid", "goods.goodsname","goods.opcode","subgoodsunitid","goodsunitid", "goodsheight", "goodswidth", "goodslength",
				"colorstring", "goodsDetail.packname","goodsDetail.packsize","goodsdtlflag","seqid","goodsdtlid", "goodsDetail.usestatus"};
	}

	/**
	 * Returns null, so no description text is built.
	 */
	@Override
	public String getDescription()
	{
		return null;
	}

	/**
	 * Delegates straight to the inherited setter.
	 */
	@Override
	public void setEot_tmpid(long eot_tmpid){
		super.setEot_tmpid(eot_tmpid);
	}
}
