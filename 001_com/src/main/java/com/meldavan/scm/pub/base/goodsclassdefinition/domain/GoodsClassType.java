/*
 * Maps one row of pub_goods_classtype, the top level above GoodsClass rows. getChildsID names the
 * one child form "goodsClass", getChildDataByFormId hands back the live class list for it, and
 * distributeChild merges rows gathered by the base class into that list, replacing equal entries
 * with deep copies. The key comes from pub_goods_classtype_seq and is also what getEOTId reports,
 * and the EOTDefObj constructor marks a new instance with -1. The child list starts empty rather
 * than null.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 商品分类类型信息
 */
@Entity
@Table(name="pub_goods_classtype")
@javax.persistence.AttributeOverride(name = "processInstanceId", column = @Column(name = "PROCESSINSTANCEID", insertable = false, updatable = false))
public class GoodsClassType extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * 唯一标识ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_goods_classtype_seq")
    @SequenceGenerator(name = "pub_goods_classtype_seq", sequenceName = "pub_goods_classtype_seq")
    private Long classtypeid;

    public Long getClasstypeid() {
		return classtypeid;
	}
	public void setClasstypeid(Long classtypeid) {
		this.classtypeid = classtypeid;
	}

	/**
     * 默认构造函数
     */
    public GoodsClassType() {

    }

    /**
     * 根据定义对象构造，主键置为-1
     */
    public GoodsClassType(EOTDefObj eotDefObj){
        // The argument is not read; only classtypeid is set to -1.
        this.setClasstypeid(-1l);
    }


    
    /**
     * 商品分类大类
     */
    @Column(name="CLASSTYPE")
	private String classtype;
    /**
     * 内部分类标识码
     */
    @Column(name="INNERTYPE")
	private String innertype;
    /**
     * 录入者ID
     */
    @Column(name="INPUTMANID")
	private Long inputmanid;
    /**
     * 录入日期
     */
    @Column(name="CREDATE")
	private Date credate;
    /**
     * 有效标识
     */
    @Column(name="USESTATUS")
	private Long usestatus;
    /**
     * 工作流实例ID
     */
    @Column(name="PROCESSINSTANCEID")
	private String processinstanceid;

    @Override
    public Long getEOTId() {
        // Platform identity equals the sequence key, so an unsaved instance reports -1 or null.
        return this.getClasstypeid();
    }


    public List<EOTEntity> getChildDataByFormId(String childFormId){
        // Only "goodsClass" matches getChildsID; other ids, null included, give null. The field
        // itself is returned, so changes made by the caller land in this entity's list.
        if("goodsClass".equals(childFormId)){
            List details=this.getGoodsClasss();
            return details;
        }
        return null;
    }


    public String[] getChildsID(){

        return new String[]{"goodsClass"};
    }


    /**
     * 将子表单数据合并到分类列表，已存在的分类替换为其深拷贝
     */
    @Override
    public void distributeChild(String childFormId){
        // Read before the id check; for any other id only the base method runs.
        List list = (List)this.getChilds().get(childFormId);
        
        if("goodsClass".equals(childFormId)) {
        	List<GoodsClass> detailsData = this.getGoodsClasss();
        	// Makes sure the entity holds a non-null list even when no rows arrive.
        	if (detailsData == null) {
        		detailsData = new ArrayList<GoodsClass>();
        		this.setGoodsClasss(detailsData);
        	}
            // Null or empty input returns here, so super.distributeChild is not reached for this
            // form.
            if(list == null || list.size() <= 0){
            	return;
            }else{
	            for(int i=0;i < list.size();i++){
	            	// contains uses equals, so an incoming class equal to a held one replaces it
	            	// instead of being appended.
	            	if(!detailsData.contains(((GoodsClass)list.get(i)))){
	            		detailsData.add(((GoodsClass)list.get(i)));
	            	}else{
	            		try{
	            			// Cloning comes first, then remove and add, so the copy lands at the
	            			// end; for example held [X, Y] with incoming Y' equal to Y gives [X,
	            			// copy of Y'].
	            			EOTEntity e = ((GoodsClass)list.get(i)).deepClone();
	            			detailsData.remove(((GoodsClass)list.get(i)));
	            			detailsData.add((GoodsClass)e);
	            		}catch(Exception e){
	            			// When cloning fails nothing has been removed, so the old entry stays
	            			// and the incoming one is added beside it.
	            			e.printStackTrace();
	            			detailsData.add(((GoodsClass)list.get(i)));
	            		}
	            	}
	            }
            }
        }
      // Called last so the base class sees the merged list.
      super.distributeChild(childFormId);
    }

    /**
     * 获得商品分类明细
     */
    @Transient
    @OneToMany(cascade= CascadeType.ALL,mappedBy = "goodsClassType", fetch = FetchType.LAZY )
    private List<GoodsClass> goodsClasss = new ArrayList<GoodsClass>();

    /**
     * 获取商品分类明细
     */
    @Deprecated
    public List<GoodsClass> getGoodsClasss() {
        return goodsClasss;
    }


    @Deprecated
    public void setGoodsClasss(List<GoodsClass> goodsClasss) {
        this.goodsClasss = goodsClasss;
    }




    public int compareTo(Object object) {
        return 0;
    }

    /**
     * get classtype
     */
    public String getClasstype() {
        return classtype;
    }
    
    /**
     * set classtype
     */
    public void setClasstype(String classtype) {
        
            this.classtype = classtype;
        
    }
    
    /**
     * get innertype
     */
    public String getInnertype() {
        return innertype;
    }
    
    /**
     * set innertype
     */
    public void setInnertype(String innertype) {
        
            this.innertype = innertype;
        
    }
    
    /**
     * get inputmanid
     */
    public Long getInputmanid() {
        return inputmanid;
    }
    
    /**
     * set inputmanid
     */
    public void setInputmanid(Long inputmanid) {
        
            this.inputmanid = inputmanid;
        
    }

    /**
     * get credate
     */
    public Date getCredate() {
        return credate;
    }
    
    /**
     * set credate 
     */
    public void setCredate(Date credate) {
        
            this.credate = credate;
        
    }
    
    /**
     * get usestatus
     */
    public Long getUsestatus() {
        return usestatus;
    }
    
    /**
     * set usestatus
     */
    @Override
    public void setUsestatus(Long usestatus) {
        
            // Overrides the base setter and stores the value only in this field; the base
            // implementation is not called.
            this.usestatus = usestatus;
        
    }
    
    /**
     * get processinstanceid
     */
    public String getProcessinstanceid() {
        return processinstanceid;
    }
    
    /**
     * set processinstanceid
     */
    public void setProcessinstanceid(String processinstanceid) {
        
            this.processinstanceid = processinstanceid;
        
    }

    @Override
    public String[] getAllProperties() {
        // Names for the platform, with the key classtypeid last.
        return new String[]{"classtype" , "innertype" , "inputmanid" , "credate" , "usestatus" , "processinstanceid" , "wf_status" ,"classtypeid" };
    }

	public String[] getllPropertiesNew() {
		// Adds eotstatus and reads the entering user through inputMan paths instead of inputmanid.
		return new String[]{ "classtype", "innertype", "inputMan.employeeId", "inputMan.employeeName", "credate", "usestatus" , "eotstatus", "processinstanceid" , "wf_status" ,"classtypeid" };
	}

    public String getDescription() {
        return null;
    }


}
