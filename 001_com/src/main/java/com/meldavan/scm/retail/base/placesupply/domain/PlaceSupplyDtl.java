/*
 * Maps one line of a supply document to table gpcs_placesupplydtl. A line carries ordered,
 * refused, accepted and returned quantities, purchase and resale prices, a line total, a discount
 * and a status code. As in PlaceSupply, the goods, the goods detail and the parent document are
 * held both as @Transient object references and as plain Long id columns at the end, and only the
 * id columns are persisted. PlaceSupply keeps these rows in its detail list and merges edited ones
 * in distributeChild, relying on the equals and deepClone this class inherits. getAllProperties
 * lists the property paths for a line, including paths into the goods and parent objects.
 */
package com.meldavan.scm.retail.base.placesupply.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;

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

/**
 * Declares no equals, hashCode or deepClone of its own. The containment checks and cloning in
 * PlaceSupply.distributeChild therefore use the inherited versions.
 */
@Entity
@Table(name = "gpcs_placesupplydtl")
public class PlaceSupplyDtl extends EOTEntity {
	/**
	 * 序列id
	 */
	private static final long serialVersionUID = 1L;    
	
    /**
     * Keys are drawn from the sequence gpcs_placesupplydtl_seq. The generator name must match on
     * both annotations.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_placesupplydtl_seq")
	@SequenceGenerator(name = "gpcs_placesupplydtl_seq", sequenceName = "gpcs_placesupplydtl_seq")	
    /**
     * 商品分配供货表id
     */
    private Long placesupplydtlid; 
    
    /**
     * 根据商品id绑定对应的商品信息
     */
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID", referencedColumnName = "goodsid")
    private Goods goods;    
    
    /**
     * 根据商品明细id绑定对应商品明细信息
     */
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID", referencedColumnName = "goodsdtlid")
    private GoodsDetail goodsDetail;    
    
    @Column(name = "GOODSUNIT")
    /**
     * 商品单位（箱、瓶、小盒、小瓶等）
     */
    private String goodsunit; 
    
    /**
     * BigDecimal keeps quantities exact. No rounding or scale is applied here, so values keep the
     * scale the caller supplies.
     */
    @Column(name = "GOODSQTY")
    /**
     * 商品数量（主单位，EOT）
     */
    private java.math.BigDecimal goodsqty; 
    
    @Column(name = "REFUSEQTY")
    /**
     * 商品拒收数量（目前移动网络不用数量，留作中心管理人员调整数据用）
     */
    private java.math.BigDecimal refuseqty; 
    
    @Column(name = "PLACEPRICEID")
    /**
     * 此商品在代理商（供应商）处采购时的采购价格id
     */
    private Long placepriceid; 
    
    /**
     * Each of placeprice, goodsqty, discount and total_line is set on its own. This class never
     * derives total_line from the others.
     */
    @Column(name = "PLACEPRICE")
    /**
     * 配送采购价格（根据单位对应，主单位）
     */
    private java.math.BigDecimal placeprice; 
    
    @Column(name = "TOTAL_LINE")
    /**
     * 商品行金额
     */
    private java.math.BigDecimal total_line; 
    
    /**
     * Accepted, refused and returned quantities are stored as given. Nothing here checks them
     * against goodsqty or against each other.
     */
    @Column(name = "ACCEPTQTY")
    /**
     * 商品实收数量（主计量单位）
     */
    private java.math.BigDecimal acceptqty; 
    
    @Column(name = "TOTALRETURNQTY")
    /**
     * 商品退货数量（主计量单位）
     */
    private java.math.BigDecimal totalreturnqty; 
    
    /**
     * Stored as a raw Long. Nothing here limits it to the listed codes, or fills oldplaceprice
     * when the price or status changes.
     */
    @Column(name = "PLACESTATUS")
    /**
     * 供货单上商品的状态，来标注商品是否被调价（0，正常；1，价格调整；2，商品删除，3，新增商品）
     */
    private Long placestatus; 
    
    @Column(name = "RESALEPRICE")
    /**
     * 批零价
     */
    private java.math.BigDecimal resaleprice; 
    
    @Column(name = "ACCMEMO")
    /**
     * 验收损溢
     */
    private String accmemo; 
    
    @Column(name = "DISCOUNT")
    /**
     * 本行折扣
     */
    private java.math.BigDecimal discount; 
    
    /**
     * 用来记录商品调价前的进价
     */
    @Column(name = "OLDPLACEPRICE")
    private java.math.BigDecimal oldplaceprice; 
    
    /**
     * 获取placesupplydtlid：商品分配供货表id
     *
     * @return Long placesupplydtlid
     */
    public Long getPlacesupplydtlid() {
        return placesupplydtlid;
    }
    
    
    /**
     * 设置placesupplydtlid：商品分配供货表id
     *
     * @param placesupplydtlid
     */
    public void setPlacesupplydtlid(final Long placesupplydtlid) {
        this.placesupplydtlid = placesupplydtlid;
    }
    
    
    /**
     * placeSupplyDtl构造方法
     */
    public PlaceSupplyDtl() {
    }

    /**
     * placeSupplyDtl构造函数
     *
     * @param eotDefObj
     */
    public PlaceSupplyDtl(EOTDefObj eotDefObj) {
    	// The definition object is not read. This constructor differs from the no-argument one
    	// only in setting the entity status to EOTSTATUS_NULL.
    	this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    
    /**
     * 获取goods：根据商品id绑定对应的商品信息
     *
     * @return Goods goods
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public Goods getGoods() {
        // Returns only the in-memory reference, which does not follow the stored goodsid.
        return goods;
    }
    
    
    /**
     * 设置goods：根据商品id绑定对应的商品信息
     *
     * @param goods
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public void setGoods(final Goods goods) {
        this.goods = goods;
    }
    
    
    /**
     * 获取goodsDetail：根据商品明细id绑定对应商品明细信息
     *
     * @return GoodsDetail goodsDetail
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }
    
    
    /**
     * 设置goodsDetail：根据商品明细id绑定对应商品明细信息
     *
     * @param goodsDetail
     */
    @Deprecated //用户无需关注该方法，真正使用请使用内部id。
    public void setGoodsDetail(final GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }
    
    
    /**
     * 获取goodsunit：商品单位（箱、瓶、小盒、小瓶等）
     *
     * @return String goodsunit
     */
    public String getGoodsunit() {
        return goodsunit;
    }
    
    
    /**
     * 设置goodsunit：商品单位（箱、瓶、小盒、小瓶等）
     *
     * @param goodsunit
     */
    public void setGoodsunit(final String goodsunit) {
        this.goodsunit = goodsunit;
    }
    
    
    /**
     * 获取goodsqty：商品数量（主单位，EOT）
     *
     * @return java.math.BigDecimal goodsqty
     */
    public java.math.BigDecimal getGoodsqty() {
        return goodsqty;
    }
    
    
    /**
     * 设置goodsqty：商品数量（主单位，EOT）
     *
     * @param goodsqty
     */
    public void setGoodsqty(final java.math.BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }
    
    
    /**
     * 获取refuseqty：商品拒收数量（目前移动网络不用数量，留作中心管理人员调整数据用）
     *
     * @return java.math.BigDecimal refuseqty
     */
    public java.math.BigDecimal getRefuseqty() {
        return refuseqty;
    }
    
    
    /**
     * 设置refuseqty：商品拒收数量（目前移动网络不用数量，留作中心管理人员调整数据用）
     *
     * @param refuseqty
     */
    public void setRefuseqty(final java.math.BigDecimal refuseqty) {
        this.refuseqty = refuseqty;
    }
    
    
    /**
     * 获取placepriceid：此商品在代理商（供应商）处采购时的采购价格id
     *
     * @return Long placepriceid
     */
    public Long getPlacepriceid() {
        return placepriceid;
    }
    
    
    /**
     * 设置placepriceid：此商品在代理商（供应商）处采购时的采购价格id
     *
     * @param placepriceid
     */
    public void setPlacepriceid(final Long placepriceid) {
        this.placepriceid = placepriceid;
    }
    
    
    /**
     * 获取placeprice：配送采购价格（根据单位对应，主单位）
     *
     * @return java.math.BigDecimal placeprice
     */
    public java.math.BigDecimal getPlaceprice() {
        return placeprice;
    }
    
    
    /**
     * 设置placeprice：配送采购价格（根据单位对应，主单位）
     *
     * @param placeprice
     */
    public void setPlaceprice(final java.math.BigDecimal placeprice) {
        this.placeprice = placeprice;
    }
    
    
    /**
     * 获取total_line：商品行金额
     *
     * @return java.math.BigDecimal total_line
     */
    public java.math.BigDecimal getTotal_line() {
        return total_line;
    }
    
    
    /**
     * 设置total_line：商品行金额
     *
     * @param total_line
     */
    public void setTotal_line(final java.math.BigDecimal total_line) {
        this.total_line = total_line;
    }
    
    
    /**
     * 获取acceptqty：商品实收数量（主计量单位）
     *
     * @return java.math.BigDecimal acceptqty
     */
    public java.math.BigDecimal getAcceptqty() {
        return acceptqty;
    }
    
    
    /**
     * 设置acceptqty：商品实收数量（主计量单位）
     *
     * @param acceptqty
     */
    public void setAcceptqty(final java.math.BigDecimal acceptqty) {
        this.acceptqty = acceptqty;
    }
    
    
    /**
     * 获取totalreturnqty：商品退货数量（主计量单位）
     *
     * @return java.math.BigDecimal totalreturnqty
     */
    public java.math.BigDecimal getTotalreturnqty() {
        return totalreturnqty;
    }
    
    
    /**
     * 设置totalreturnqty：商品退货数量（主计量单位）
     *
     * @param totalreturnqty
     */
    public void setTotalreturnqty(final java.math.BigDecimal totalreturnqty) {
        this.totalreturnqty = totalreturnqty;
    }
    
    
    /**
     * 获取placestatus：供货单上商品的状态，来标注商品是否被调价（0，正常；1，价格调整；2，商品删除，3，新增商品）
     *
     * @return Long placestatus
     */
    public Long getPlacestatus() {
        return placestatus;
    }
    
    
    /**
     * 设置placestatus：供货单上商品的状态，来标注商品是否被调价（0，正常；1，价格调整；2，商品删除，3，新增商品）
     *
     * @param placestatus
     */
    public void setPlacestatus(final Long placestatus) {
        this.placestatus = placestatus;
    }
    
    
    /**
     * 获取resaleprice：批零价
     *
     * @return java.math.BigDecimal resaleprice
     */
    public java.math.BigDecimal getResaleprice() {
        return resaleprice;
    }
    
    
    /**
     * 设置resaleprice：批零价
     *
     * @param resaleprice
     */
    public void setResaleprice(final java.math.BigDecimal resaleprice) {
        this.resaleprice = resaleprice;
    }
    
    
    /**
     * 获取accmemo：验收损溢
     *
     * @return String accmemo
     */
    public String getAccmemo() {
        return accmemo;
    }
    
    
    /**
     * 设置accmemo：验收损溢
     *
     * @param accmemo
     */
    public void setAccmemo(final String accmemo) {
        this.accmemo = accmemo;
    }
    
    
    /**
     * 获取discount：本行折扣
     *
     * @return java.math.BigDecimal discount
     */
    public java.math.BigDecimal getDiscount() {
        return discount;
    }
    
    
    /**
     * 设置discount：本行折扣
     *
     * @param discount
     */
    public void setDiscount(final java.math.BigDecimal discount) {
        this.discount = discount;
    }
    
    
    /**
     * 获取oldplaceprice：用来记录商品调价前的进价
     *
     * @return java.math.BigDecimal oldplaceprice
     */
    public java.math.BigDecimal getOldplaceprice() {
        return oldplaceprice;
    }
    
    
    /**
     * 设置oldplaceprice：用来记录商品调价前的进价
     *
     * @param oldplaceprice
     */
    public void setOldplaceprice(final java.math.BigDecimal oldplaceprice) {
        this.oldplaceprice = oldplaceprice;
    }
    
    
    /**
     * 关联至PlaceSupply根据placesupplyid
     */
    @Transient
    @ManyToOne(optional=false)
    @JoinColumn(name = "placesupplyid", referencedColumnName = "placesupplyid")
	private PlaceSupply placeSupply = new PlaceSupply();
    
    /**
     * 设置placeSupply：关联至PlaceSupply根据placesupplyid
     *
     * @param placeSupply
     */
    @Deprecated
	public void setPlaceSupply(PlaceSupply placeSupply){
        // Replaces the blank parent created by the field initializer. Passing null leaves
        // getPlaceSupply returning null. The stored placesupplyid field is not updated.
        this.placeSupply = placeSupply;
	}
    
    /**
     * 获取placeSupply：关联至PlaceSupply根据placesupplyid
     *
     * @return PlaceSupply placeSupply
     */
    @Deprecated
	public PlaceSupply getPlaceSupply() {
        // Unless setPlaceSupply was called, this returns the blank PlaceSupply that the field
        // initializer creates for every new line, whose id is null.
        return placeSupply;
	}	
	
	/**
	 * Always returns 0, so lines never order against each other. A stable sort keeps their input
	 * order, and a sorted set would hold only one.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * 获取当前业务对象所有属性列表
	 * table: gpcs_placesupplydtl，描述:供货单明细
	 * 
	 * @return 业务对象所有属性列表
	 */
	@Override
	public String[] getAllProperties() {

		// Entries such as goods.factory.factoryname go two levels into the transient goods
		// reference. placeSupply.placesupplyid names the id on the parent object, not the
		// placesupplyid column, so on a fresh line it points at the blank parent with a null id.
		String [] allProperties = {
			"placeSupply.placesupplyid",
			"goods.goodsid",
			"goods.goodsname",
			"goods.opcode",
			"goods.goodstype",
			"goods.currencyname",
			"goods.goodsunit",
			"goods.prodarea",
			"goods.factory.factoryname",
			"goods.factory.factoryid",
			"goodsDetail.goodsdtlid",
			"goodsDetail.packname",
			"goodsDetail.packsize",
			"goodsunit",
			"goodsqty",
			"refuseqty",
			"placepriceid",
			"placeprice",
			"total_line",
			"acceptqty",
			"totalreturnqty",
			"placestatus",
			"resaleprice",
			"accmemo",
			"discount",
			"oldplaceprice",
			"placesupplydtlid",
		};
		return allProperties;
	}


	/**
	 * Always returns null; this entity builds no description text.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
	 * This is the persisted goods key behind the transient goods reference. setGoods does not
	 * update it.
	 */
	@Column 
	private Long goodsid;//商品id
	
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	
	public Long getGoodsid() {
		return goodsid;
	}
	
	/**
	 * This is the persisted goods-detail key behind goodsDetail. The two are set independently.
	 */
	@Column 
	private Long goodsdtlid;//商品规格id
	
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}
	
	/**
	 * This is the persisted parent key. setPlaceSupply does not copy the parent's id here, and
	 * this setter does not change the placeSupply reference.
	 */
	@Column 
	private Long placesupplyid;//配送供货单id
	
	public void setPlacesupplyid(Long placesupplyid) {
		this.placesupplyid = placesupplyid;
	}
	
	public Long getPlacesupplyid() {
		return placesupplyid;
	}
	
}
