/*
 * Maps one row of PRODUCT_TEMPLATE_DTL, a line of a goods template, as a JPA entity on EOTEntity.
 * Each row holds a quantity, a supplier id, a packing spec id, a goods id, a position id, two tax
 * rates, a unit, classification fields and the TEMPLATEID of its header row. Next to these stored
 * ids it keeps @Transient objects for the position, supplier, goods, input employee and packing
 * detail. JPA neither saves nor loads those objects, so they hold only what callers pass to their
 * setters. Two methods return fixed property-name lists: one mixes flat columns with dotted paths,
 * and the other is built mostly from dotted paths.
 */
package com.meldavan.scm.pub.goodstemplate.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.tr.base.storer.domain.StPos;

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

/**
 * The javabean of GoodsTemplateDtl
 */
@Entity
@Table(name = "PRODUCT_TEMPLATE_DTL")
public class GoodsTemplateDtl extends EOTEntity {

    private static final long serialVersionUID = 1L;
    
    /**
     * The primary key comes from its own sequence, PRODUCT_TEMPLATE_DTL_seq, apart from the
     * header's sequence, so detail ids and header ids are numbered independently.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PRODUCT_TEMPLATE_DTL_seq")
    @SequenceGenerator(name = "PRODUCT_TEMPLATE_DTL_seq", sequenceName ="PRODUCT_TEMPLATE_DTL_seq")
    private Long templatedtlid ;
    /**
     * 数量
     */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	
    /**
     * 供应商
     */
	@Column(name = "FACTORYID")
	private Long factoryid;
	
    /**
     * 包装规格id
     */
	@Column(name = "GOODSDTLID")
	private Long goodsdtlid;
	
    /**
     * 分期细分
     */
	@Column(name = "FQXFL")
	private Long fqxfl;
	
    /**
     * 中药材细分类型名称
     */
	@Column(name = "MEDICINETYPENAME")
	private String medicinetypename;

	/**
     * 仓位id
     */
	@Column(name = "POSID")
	private Long posid;
	
	/**
	 * 仓位
	 */
	@ManyToOne
	@Transient 
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="posid", referencedColumnName = "posid")
	private StPos stPos;
	
	/**
	 * Returns only what setStPos stored. The posid column is a separate field and is neither
	 * derived from this object nor kept in step with it, so changing one leaves the other as it
	 * was.
	 */
	public StPos getStPos() {
		return stPos;
	}
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}
	public Long getPosid() {
		return posid;
	}
	public void setPosid(Long posid) {
		this.posid = posid;
	}
	/**
     * 中药材细分类型
     */
	@Column(name = "MEDICINETYPE")
	private Long medicinetype;
	
    /**
     * 药品单位
     */
	@Column(name = "GOODSUNIT")
	private String goodsunit;
	
    /**
     * 商品规格类别
     */
	@Column(name = "GOODSTYPE")
	private String goodstype;
	
    /**
     * 商品标准分类
     */
	@Column(name = "GOODSNO")
	private String goodsno;
	
    /**
     * 购销项税率
     */
	@Column(name = "SALESTAXRATE")
	private BigDecimal salestaxrate;
	
    /**
     * 进项税率
     */
	@Column(name = "SUPPLYTAXRATE")
	private BigDecimal supplytaxrate;
	
    /**
     * 商品编码ID
     */
	@Column(name = "GOODSID")
	private Long goodsid;
	
	/**
	 * This is a plain column, not a mapped relation. A detail belongs to a GoodsTemplate only by
	 * holding the same templateid value, and nothing in this class checks that such a header
	 * exists.
	 */
	@Column(name = "TEMPLATEID")
	private Long templateid;
	
	public Long getTemplatedtlid() {
		return templatedtlid;
	}
	
	public void setTemplatedtlid(Long templatedtlid) {
		this.templatedtlid = templatedtlid;
	}
    
    public GoodsTemplateDtl() {
		super();
	}
	
    /**
     * Sets the inherited eotstatus to EOTSTATUS_NULL after the base constructor runs, which the
     * no-argument constructor leaves alone.
     */
    public GoodsTemplateDtl(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    // 关联条件
    @Transient
    @ManyToOne
    @JoinColumn(name = "factoryid")
    private com.meldavan.scm.pub.base.factory.domain.Factory factory;

    public com.meldavan.scm.pub.base.factory.domain.Factory getFactory() {
        return factory;
    }
	public void setFactory(
			com.meldavan.scm.pub.base.factory.domain.Factory factory) {
		this.factory = factory;
	}
    // 关联条件
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private com.meldavan.scm.pub.base.goods.domain.Goods goods;

    public com.meldavan.scm.pub.base.goods.domain.Goods getGoods() {
        return goods;
    }
	public void setGoods(
			com.meldavan.scm.pub.base.goods.domain.Goods goods) {
		this.goods = goods;
	}
    
    @Transient
    @ManyToOne
    @JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
    private Employee inputMan;

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsdtlid", referencedColumnName = "goodsdtlid")
    private GoodsDetail goodsDetail;

	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}
	
   /**
	* 数量  set 方法
	*
	*/
   public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
   }
   /**
	* 数量  get 方法
	*
	*/
   public BigDecimal getGoodsqty() {
		return goodsqty;
   }
   /**
	* 供应商  set 方法
	*
	*/
   public void setFactoryid(Long factoryid) {
		this.factoryid = factoryid;
   }
   /**
	* 供应商  get 方法
	*
	*/
   public Long getFactoryid() {
		return factoryid;
   }
   /**
	* 包装规格id  set 方法
	*
	*/
   public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
   }
   /**
	* 包装规格id  get 方法
	*
	*/
   public Long getGoodsdtlid() {
		return goodsdtlid;
   }
   /**
	* 分期细分  set 方法
	*
	*/
   public void setFqxfl(Long fqxfl) {
		this.fqxfl = fqxfl;
   }
   /**
	* 分期细分  get 方法
	*
	*/
   public Long getFqxfl() {
		return fqxfl;
   }
   /**
	* 中药材细分类型名称  set 方法
	*
	*/
   public void setMedicinetypename(String medicinetypename) {
		this.medicinetypename = medicinetypename;
   }
   /**
	* 中药材细分类型名称  get 方法
	*
	*/
   public String getMedicinetypename() {
		return medicinetypename;
   }
   /**
	* 中药材细分类型  set 方法
	*
	*/
   public void setMedicinetype(Long medicinetype) {
		this.medicinetype = medicinetype;
   }
   /**
	* 中药材细分类型  get 方法
	*
	*/
   public Long getMedicinetype() {
		return medicinetype;
   }
   /**
	* 药品单位  set 方法
	*
	*/
   public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
   }
   /**
	* 药品单位  get 方法
	*
	*/
   public String getGoodsunit() {
		return goodsunit;
   }
   /**
	* 商品规格类别  set 方法
	*
	*/
   public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
   }
   /**
	* 商品规格类别  get 方法
	*
	*/
   public String getGoodstype() {
		return goodstype;
   }
   /**
	* 商品标准分类  set 方法
	*
	*/
   public void setGoodsno(String goodsno) {
		this.goodsno = goodsno;
   }
   /**
	* 商品标准分类  get 方法
	*
	*/
   public String getGoodsno() {
		return goodsno;
   }
   /**
	* 购销项税率  set 方法
	*
	*/
   public void setSalestaxrate(BigDecimal salestaxrate) {
		this.salestaxrate = salestaxrate;
   }
   /**
	* 购销项税率  get 方法
	*
	*/
   public BigDecimal getSalestaxrate() {
		return salestaxrate;
   }
   /**
	* 进项税率  set 方法
	*
	*/
   public void setSupplytaxrate(BigDecimal supplytaxrate) {
		this.supplytaxrate = supplytaxrate;
   }
   /**
	* 进项税率  get 方法
	*
	*/
   public BigDecimal getSupplytaxrate() {
		return supplytaxrate;
   }
   /**
	* 商品编码ID  set 方法
	*
	*/
   public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
   }
   /**
	* 商品编码ID  get 方法
	*
	*/
   public Long getGoodsid() {
		return goodsid;
   }
   public void setTemplateid(Long templateid) {
		this.templateid = templateid;
   }
   public Long getTemplateid() {
		return templateid;
   }
 	//TODO 返回详细信息
 	public List<EOTEntity> getChildDataByFormId(String childFormId) {
 		return null;
 	}
 	/**
 	 * 返回该表单子表的FormId
 	 */
 	public String []getChildsID(){
 		//TODO 选择该表的子表formId
 		return new String[]{	};
 	}
	public int compareTo(Object o) {
		return 0;
	}
    /**
     * Returns 25 names. First come 18 flat names: eotstatus, processinstanceid, wf_status, the
     * mapped columns and templatedtlid. Then come seven dotted paths through goods, goodsDetail
     * and stPos. goods.factory.factoryname goes two levels deep through the goods object, not
     * through this class's own factory field. The comma after the last entry is legal in a Java
     * array initializer and adds no element.
     */
    @Override
    public String[] getAllProperties() {
		return new String[] { 		
		"wf_status",
		"eotstatus",
		"processinstanceid",
		"goodsqty",
		"factoryid",
		"goodsdtlid",
		"fqxfl",
		"medicinetypename",
		"medicinetype",
		"goodsunit",
		"goodstype",
		"goodsno",
		"salestaxrate",
		"supplytaxrate",
		"goodsid",
		"templateid",
		"templatedtlid",
		"goods.goodsname",    
		"goods.opcode",
		"goods.goodstype",
		"goods.factory.factoryname",
		"goodsDetail.packname",
		"goodsDetail.packsize",
		"posid",
        "stPos.posno",
	 };
    }
    /**
     * Returns 23 names. factoryid, goodsdtlid and goodsid are replaced by paths through factory,
     * goodsDetail and goods, and factory also adds factoryopcode and factoryname. posid and
     * stPos.posno do not appear, and the remaining columns keep their flat names.
     */
    public String[] getllPropertiesNew() {
		return new String[] { 		
		"wf_status",
		"eotstatus",
		"processinstanceid",
		"goodsqty",
		"factory.factoryid",
		"factory.factoryopcode",
		"factory.factoryname",
		"goodsDetail.goodsdtlid",
		"goodsDetail.packname",
		"goodsDetail.packsize",
		"fqxfl",
		"medicinetypename",
		"medicinetype",
		"goodsunit",
		"goodstype",
		"goodsno",
		"salestaxrate",
		"supplytaxrate",
		"goods.goodsid",    
		"goods.goodsname",    
		"goods.opcode",
		"templateid",
		"templatedtlid"
	 };
    }
   public String getDescription() {
	   //TODO 显示主表单主体内容
	   return null;
   }
}
