/*
 * Maps one row of pub_goods_class_dtl, which links a goods record to a goods class. It holds a
 * GoodsClass reference and a Goods reference alongside plain classid, goodsid and classtypeid
 * columns, and the setters for a reference never touch the matching column or the other way round.
 * It declares no child forms, so getChildsID is empty, getChildDataByFormId gives null and
 * distributeChild passes straight to the base class.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.domain;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 商品分类明细信息
 */
@Entity
@Table(name="pub_goods_class_dtl")
public class GoodsClassDtl extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * 唯一标识ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_goods_class_dtl_seq")
    @SequenceGenerator(name = "pub_goods_class_dtl_seq", sequenceName = "pub_goods_class_dtl_seq")
    private Long pkid;

    public Long getPkid() {
		return pkid;
	}
	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	/**
     * 默认构造函数
     */
    public GoodsClassDtl() {

    }

    /**
     * 根据定义对象构造，主键置为-1
     */
    public GoodsClassDtl(EOTDefObj eotDefObj){
        // The argument is not read; only pkid is set to -1.
        this.setPkid(-1l);
    }


    
    /**
     * 商品分类大类id
     */
    @Column(name="CLASSTYPEID")
	private Long classtypeid;
    /**
     * No child forms exist here, so every id gives null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId){
        return null;
    }

  
    public Long getClasstypeid() {
		return classtypeid;
	}

	public void setClasstypeid(Long classtypeid) {
		this.classtypeid = classtypeid;
	}

	/**
     * 通用物资信息表
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    Goods goods;

    /**
     * 获取通用物资信息表
     */
    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }



    public String[] getChildsID(){

        // An empty array, not null, tells the platform there are no child forms.
        return new String[]{};
    }



    /**
     * All child handling is left to the base class.
     */
    @Override
    public void distributeChild(String childFormId){
        List list = (List)this.getChilds().get(childFormId);
        
      super.distributeChild(childFormId);
    }

    /**
 	 * 获得分类主结构
 	 */
 	@Transient
 	@ManyToOne(optional=false)
 	@JoinColumn(name = "classid", referencedColumnName="classid")
    private GoodsClass goodsClass = new GoodsClass();
 	@Column
 	private Long goodsid;
 	/**
 	 * Kept apart from the goodsClass reference, which starts as a new empty GoodsClass;
 	 * setGoodsClass does not change this field, and setClassid does not change the reference.
 	 */
 	@Column
 	private Long classid;

    /**
     * 获取分类主结构
     */
    @Deprecated
    public GoodsClass getGoodsClass() {
        return goodsClass;
    }

    /**
     * 设置分类主结构
     * @param goodsClass
     */
    @Deprecated
    public void setGoodsClass(GoodsClass goodsClass) {
        this.goodsClass = goodsClass;
    }

    public int compareTo(Object object) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Dotted paths such as goods.goodsname read through the goods reference, and
        // goodsClass.classid through the class reference; the key pkid comes last.
        return new String[]{"goods.goodsname" , "goods.opcode" , "goods.goodstype" , "goods.prodarea" , "goods.goodsid" , "classtypeid" , "goodsClass.classid" , "processinstanceid" , "wf_status" ,"pkid" };
    }

	public String[] getllPropertiesNew() {
		// This list uses the plain classid column instead of goodsClass.classid, adds eotstatus
		// and drops goodstype and prodarea.
		return new String[]{ "classtypeid", "classid", "goods.goodsid", "goods.goodsname", "goods.opcode", "eotstatus" , "processinstanceid" , "wf_status" ,"pkid" };
	}

    public String getDescription() {
        return null;
    }

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setClassid(Long classid) {
		this.classid = classid;
	}

	public Long getClassid() {
		return classid;
	}


}
