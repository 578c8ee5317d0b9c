/*
 * Defines the persistent columns shared by goods-detail entities: a sequence-generated goodsdtlid
 * key, goodsid, pack name and size, use status, colour, model, dimensions, weight and volume. As a
 * @MappedSuperclass it has no table of its own, and each entity subclass maps these fields onto
 * its own table. Three constructors cover a blank instance, a platform-created instance flagged
 * EOTSTATUS_NULL, and an instance carrying only a key.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

@MappedSuperclass
public class SuperGoodsDetail extends EOTEntity
{
	/**
	 * The key is taken from the pub_goods_detail_seq sequence when the provider generates it on
	 * insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_goods_detail_seq")
	@SequenceGenerator(name = "pub_goods_detail_seq", sequenceName = "pub_goods_detail_seq")
	private Long goodsdtlid;

	@Column(name = "goodsid")
	private Long goodsid;

	@Column(name = "packname")
	private String packname;

	@Column(name = "packsize")
	private BigDecimal packsize;

	@Column(name = "usestatus")
	private Long usestatus;

	@Column(name = "colorstring")
	private String colorstring;

	@Column(name = "model")
	private String model;

	@Column(name = "goodslength")
	private BigDecimal goodslength;

	@Column(name = "goodswidth")
	private BigDecimal goodswidth;

	@Column(name = "goodsheight")
	private BigDecimal goodsheight;

	@Column(name = "goodsunitweight")
	private BigDecimal goodsunitweight;

	@Column(name = "goodsunitvol")
	private BigDecimal goodsunitvol;

	public SuperGoodsDetail()
	{

	}

	/**
	 * The argument is ignored. Only the inherited status is set to EOTSTATUS_NULL, and no key is
	 * assigned.
	 */
	public SuperGoodsDetail(EOTDefObj eotDefObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Sets only the key and leaves every other field null.
	 */
	public SuperGoodsDetail(Long goodsdtlid)
	{
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid()
	{
		return goodsdtlid;
	}

	public void setGoodsdtlid(Long goodsdtlid)
	{
		this.goodsdtlid = goodsdtlid;
	}

	public String getPackname()
	{
		return packname;
	}

	public void setPackname(String packname)
	{
		this.packname = packname;
	}

	public BigDecimal getPacksize()
	{
		return packsize;
	}

	public void setPacksize(BigDecimal packsize)
	{
		this.packsize = packsize;
	}

	public Long getUsestatus()
	{
		return usestatus;
	}

	/**
	 * Overrides the inherited setter so the value is kept in this class's own usestatus column
	 * field.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setUsestatus(Long usestatus)
	{
		this.usestatus = usestatus;
	}

	public String getColorstring()
	{
		return colorstring;
	}

	public void setColorstring(String colorstring)
	{
		this.colorstring = colorstring;
	}

	public String getModel()
	{
		return model;
	}

	public void setModel(String model)
	{
		this.model = model;
	}

	public BigDecimal getGoodslength()
	{
		return goodslength;
	}

	public void setGoodslength(BigDecimal goodslength)
	{
		this.goodslength = goodslength;
	}

	public BigDecimal getGoodswidth()
	{
		return goodswidth;
	}

	public void setGoodswidth(BigDecimal goodswidth)
	{
		this.goodswidth = goodswidth;
	}

	public BigDecimal getGoodsheight()
	{
		return goodsheight;
	}

	public void setGoodsheight(BigDecimal goodsheight)
	{
		this.goodsheight = goodsheight;
	}

	public BigDecimal getGoodsunitweight()
	{
		return goodsunitweight;
	}

	public void setGoodsunitweight(BigDecimal goodsunitweight)
	{
		this.goodsunitweight = goodsunitweight;
	}

	public BigDecimal getGoodsunitvol()
	{
		return goodsunitvol;
	}

	public void setGoodsunitvol(BigDecimal goodsunitvol)
	{
		this.goodsunitvol = goodsunitvol;
	}

	public Long getGoodsid()
	{
		return goodsid;
	}

	public void setGoodsid(Long goodsid)
	{
		this.goodsid = goodsid;
	}

	/**
	 * Treats every pair of instances as equal in ordering.
	 */
	@Override
	public int compareTo(Object arg0)
	{
		return 0;
	}

	/**
	 * Returns null, so no description is built.
	 */
	@Override
	public String getDescription()
	{
		return null;
	}
}
