/*
 * Maps one row of pub_goods_class as a platform entity that sits between a GoodsClassType parent
 * and a list of GoodsClassDtl detail rows. The platform works with it through getEOTId, the
 * property-name arrays and the child-form hooks. getChildsID names the single child form
 * "goodsClassDtl", getChildDataByFormId hands back the detail list for that id, and
 * distributeChild merges the rows the base class has gathered for that form into the same list.
 * setParentEntity links the class to its type before the base class records the parent. The key
 * comes from the pub_goods_class_seq sequence, and the EOTDefObj constructor marks a new instance
 * with -1.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 商品分类信息
 */
@Entity
@Table(name="pub_goods_class")
@javax.persistence.AttributeOverride(name = "processInstanceId", column = @Column(name = "PROCESSINSTANCEID", insertable = false, updatable = false))
public class GoodsClass extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * 商品分类ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_goods_class_seq")
    @SequenceGenerator(name = "pub_goods_class_seq", sequenceName = "pub_goods_class_seq")
    private Long classid;

	/**
     * 默认构造函数
     */
    public GoodsClass() {

    }

    /**
     * 根据定义对象构造，主键置为-1
     */
    public GoodsClass(EOTDefObj eotDefObj){
        // The argument is not read; the only effect is setting classid to -1, and getEOTId reports
        // that -1 until classid is replaced.
        this.setClassid(-1l);
    }

    /**
     * Plain numeric column holding another class's id; no relation mapping ties it to an existing
     * row, so any Long, or null, is stored as given.
     */
    @Column(name="PARENTCLASSID")
	private Long parentclassid;
    /**
     * 商品分类编号
     */
    @Column(name="CLASSNO")
	private String classno;
    /**
     * 商品分类名
     */
    @Column(name="CLASSNAME")
	private String classname;
    /**
     * 是否末级标签
     */
    @Column(name="LEAFFLAG")
	private Long leafflag;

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
     * 工作流实例ID
     */
    @Column(name="PROCESSINSTANCEID")
	private String processinstanceid;

    /**
     * 业务表ID属性
     * @return 唯一标识
     */
    public Long getClassid() {
        return classid; 
    }

    public void setClassid(Long classid) {
        this.classid  = classid;
    }
    
    /**
     * get classno
     */
    public String getClassno() {
        return classno;
    }
    
    public Long getParentclassid() {
		return parentclassid;
	}

	public void setParentclassid(Long parentclassid) {
		this.parentclassid = parentclassid;
	}

	/**
     * set classno
     */
    public void setClassno(String classno) {
        
            this.classno = classno;
        
    }
    
    /**
     * get classname
     */
    public String getClassname() {
        return classname;
    }
    
    /**
     * set classname
     */
    public void setClassname(String classname) {
        
            this.classname = classname;
        
    }
    
    /**
     * get leafflag
     */
    public Long getLeafflag() {
        return leafflag;
    }
    
    /**
     * set leafflag
     */
    public void setLeafflag(Long leafflag) {
        
            this.leafflag = leafflag;
        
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
	public Long getEOTId() {
		// Platform identity is the same value as the sequence key, so a -1 or null classid is what
		// the platform sees for an unsaved row.
		return getClassid();
	}    
	/**
     * 获得下级分类商品明细
     */
    @Transient
    @OneToMany(mappedBy = "goodsClass", fetch = FetchType.LAZY )
    private List<GoodsClassDtl> goodsClassDtls = new ArrayList<GoodsClassDtl>();

    /**
     * 获取下级分类商品明细
     */
    @Deprecated
    public List<GoodsClassDtl> getGoodsClassDtls() {
        return goodsClassDtls;
    }


    @Deprecated
    public void setGoodsClassDtls(List<GoodsClassDtl> goodsClassDtls) {
        this.goodsClassDtls = goodsClassDtls;
    }

    /**
     * Only the id "goodsClassDtl" is recognised, matching getChildsID; any other id, including
     * null, yields null. The raw List lets the GoodsClassDtl field be returned as List<EOTEntity>
     * directly, so callers see and change the live list rather than a copy.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId){
        if("goodsClassDtl".equals(childFormId)){
            List details=this.getGoodsClassDtls();
            return details;
        }
        return null;
    }


    public String[] getChildsID(){

        return new String[]{"goodsClassDtl"};
    }


    /**
     * 将子表单数据合并到明细列表，已存在的明细替换为其深拷贝
     */
    @Override
    public void distributeChild(String childFormId){
        // Rows gathered for the form are read from the base class's getChilds map before the id is
        // checked; for an id other than "goodsClassDtl" nothing is merged and only the base method
        // runs.
        List list = (List)this.getChilds().get(childFormId);
        
        if("goodsClassDtl".equals(childFormId)) {
        	List<GoodsClassDtl> detailsData = this.getGoodsClassDtls();
        	// A null list is replaced by an empty one first, so even when nothing arrives the
        	// entity ends up with a non-null detail list.
        	if (detailsData == null) {
        		detailsData = new ArrayList<GoodsClassDtl>();
        		this.setGoodsClassDtls(detailsData);
        	}
            // Returning here on a null or empty incoming list means super.distributeChild is not
            // reached for this form.
            if(list == null || list.size() <= 0){
            	return;
            }else{
	            for(int i=0;i < list.size();i++){
	            	// Membership is decided by contains, that is by equals, so a row equal to one
	            	// already held is treated as a replacement rather than an addition.
	            	if(!detailsData.contains(((GoodsClassDtl)list.get(i)))){
	            		detailsData.add(((GoodsClassDtl)list.get(i)));
	            	}else{
	            		try{
	            			// The clone is made before the remove, so the replacement is a
	            			// separate copy and moves to the end of the list; for example held [A,
	            			// B] with incoming B' equal to B gives [A, copy of B'].
	            			EOTEntity e = ((GoodsClassDtl)list.get(i)).deepClone();
	            			detailsData.remove(((GoodsClassDtl)list.get(i)));
	            			detailsData.add((GoodsClassDtl)e);
	            		}catch(Exception e){
	            			// If cloning throws, the remove has not run yet, so the old equal
	            			// entry stays and the incoming row is added beside it.
	            			e.printStackTrace();
	            			detailsData.add(((GoodsClassDtl)list.get(i)));
	            		}
	            	}
	            }
            }
        }
      // Runs after the merge, so the base class sees the detail list already updated.
      super.distributeChild(childFormId);
    }

    /**
 	 * 获得上级分类类型
 	 */
 	@Transient
 	@ManyToOne(cascade=CascadeType.REFRESH,optional=false)
 	@JoinColumn(name = "classtypeid")
    private GoodsClassType goodsClassType = new GoodsClassType();
 	/**
 	 * Own column copy of the type key, kept apart from the goodsClassType reference;
 	 * setParentEntity updates only the reference, not this field.
 	 */
 	@Column
 	private Long classtypeid; 
    /**
     * 获取上级分类类型
     */
    @Deprecated
    public GoodsClassType getGoodsClassType() {
        return goodsClassType;
    }

    /**
     * 设置上级分类类型
     * @param goodsClassType
     */
    @Deprecated
    public void setGoodsClassType(GoodsClassType goodsClassType) {
        this.goodsClassType = goodsClassType;
    }

    public int compareTo(Object object) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Property names handed to the platform, with dotted paths read through references, e.g.
        // goodsClassType.classtypeid goes through the type object; the key classid comes last.
        return new String[]{"goodsClassType.classtypeid" , "classno" , "classname" , "leafflag" , "parentclassid" , "inputmanid" , "credate" , "processinstanceid" , "wf_status" ,"classid" };
    }

	/**
	 * Second name list beside getAllProperties; it adds eotstatus and reads the entering user
	 * through inputMan paths instead of inputmanid.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"goodsClassType.classtypeid" , "classno" , "classname" , "leafflag" 
				 , "parentclassid","inputMan.employeeId" ,"inputMan.employeeName" , "credate" ,"eotstatus", "processinstanceid" , "wf_status" ,"classid" };
	}

    public String getDescription() {
        return null;
    }

	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		// The cast makes any parent other than a GoodsClassType throw ClassCastException before
		// the base class records it; the type link is always set before the base call.
		this.setGoodsClassType(((GoodsClassType) parentEntity));
		super.setParentEntity(parentEntity);
	}

	public void setClasstypeid(Long classtypeid) {
		this.classtypeid = classtypeid;
	}

	public Long getClasstypeid() {
		return classtypeid;
	}


}
