/*
 * Maps one row of the PRODUCT_TEMPLATE_DOC table as a JPA entity built on EOTEntity: a template
 * header with a code, a name, a creator id, a creation date, a print flag, a use status and an
 * ENTRYID value. Values go in and out only through plain getters and setters, with no checks. Two
 * methods return fixed arrays of property names, one with flat names and one with dotted paths
 * through related objects.
 */
package com.meldavan.scm.pub.goodstemplate.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.Date;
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
 * The javabean of GoodsTemplate
 */
@Entity
@Table(name = "PRODUCT_TEMPLATE_DOC")
public class GoodsTemplate extends EOTEntity {

    private static final long serialVersionUID = 1L;
    
    /**
     * The primary key comes from the database sequence PRODUCT_TEMPLATE_DOC_seq through the named
     * generator, and allocationSize is left at its JPA default. Detail rows in
     * PRODUCT_TEMPLATE_DTL hold this value in their own TEMPLATEID column.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PRODUCT_TEMPLATE_DOC_seq")
    @SequenceGenerator(name = "PRODUCT_TEMPLATE_DOC_seq", sequenceName ="PRODUCT_TEMPLATE_DOC_seq")
    private Long templateid ;
    /**
     * 入库单主键
     */
	@Column(name = "ENTRYID")
	private Long entryid;
	
    /**
     * 是否打印
     */
	@Column(name = "PRINTFLAG")
	private Long printflag;
	
    /**
     * 使用状态
     */
	@Column(name = "USESTATUS")
	private Long usestatus;
	
    /**
     * 填制人主键
     */
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	
    /**
     * 制单日期
     */
	@Column(name = "CREDATE")
	private Date credate;
	
    /**
     * 模板编号
     */
	@Column(name = "TEMPLATECODE")
	private String templatecode;
	
    /**
     * 模板名称
     */
	@Column(name = "TEMPLATENAME")
	private String templatename;

	public Long getTemplateid() {
		return templateid;
	}
	
	public void setTemplateid(Long templateid) {
		this.templateid = templateid;
	}
    public GoodsTemplate() {
		super();
	}
	
    /**
     * After the base constructor runs, this sets the inherited eotstatus to
     * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
     */
    public GoodsTemplate(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    // 关联条件
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid", referencedColumnName = "entryid")
    private com.meldavan.scm.pub.base.entry.domain.Entry entry;

    public com.meldavan.scm.pub.base.entry.domain.Entry getEntry() {
        return entry;
    }
	public void setEntry(
			com.meldavan.scm.pub.base.entry.domain.Entry entry) {
		this.entry = entry;
	}
   /**
	* 入库单主键  set 方法
	*
	*/
   public void setEntryid(Long entryid) {
		this.entryid = entryid;
   }
   /**
	* 入库单主键  get 方法
	*
	*/
   public Long getEntryid() {
		return entryid;
   }
   /**
	* 是否打印  set 方法
	*
	*/
   public void setPrintflag(Long printflag) {
		this.printflag = printflag;
   }
   /**
	* 是否打印  get 方法
	*
	*/
   public Long getPrintflag() {
		return printflag;
   }
   /**
	* 使用状态  set 方法
	*
	*/
   @Override
   public void setUsestatus(Long usestatus) {
		// This overrides the EOTEntity setter, so a call made through the base type stores the
		// value in this class's USESTATUS field.
		this.usestatus = usestatus;
   }
   /**
	* 使用状态  get 方法
	*
	*/
   public Long getUsestatus() {
		return usestatus;
   }
   /**
	* 填制人主键  set 方法
	*
	*/
   public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
   }
   /**
	* 填制人主键  get 方法
	*
	*/
   public Long getInputmanid() {
		return inputmanid;
   }
   /**
	* 制单日期  set 方法
	*
	*/
   public void setCredate(Date credate) {
		this.credate = credate;
   }
   /**
	* 制单日期  get 方法
	*
	*/
   public Date getCredate() {
		return credate;
   }
   /**
	* 模板编号  set 方法
	*
	*/
   public void setTemplatecode(String templatecode) {
		this.templatecode = templatecode;
   }
   /**
	* 模板编号  get 方法
	*
	*/
   public String getTemplatecode() {
		return templatecode;
   }
   /**
	* 模板名称  set 方法
	*
	*/
   public void setTemplatename(String templatename) {
		this.templatename = templatename;
   }
   /**
	* 模板名称  get 方法
	*
	*/
   public String getTemplatename() {
		return templatename;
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
     * Builds a new array of 11 names on each call: the seven mapped columns and templateid, plus
     * eotstatus, processinstanceid and wf_status, which this class does not declare.
     */
    @Override
    public String[] getAllProperties() {
		return new String[] { 		
		"entryid",
		"eotstatus",
		"processinstanceid",
		"wf_status",
		"printflag",
		"usestatus",
		"inputmanid",
		"credate",
		"templatecode",
		"templatename",
		"templateid"
	 };
    }
    /**
     * Returns 13 names. Here entryid becomes entry.entryname and entry.entryid, and inputmanid
     * becomes inputMan.employeeId and inputMan.employeeName. The other names match
     * getAllProperties.
     */
    public String[] getllPropertiesNew() {
		return new String[] { 		
    	"entry.entryname",	
		"entry.entryid",
		"eotstatus",
		"processinstanceid",
		"wf_status",
		"printflag",
		"usestatus",
		"inputMan.employeeId",
		"inputMan.employeeName",
		"credate",
		"templatecode",
		"templatename",
		"templateid"
	 };
    }
   public String getDescription() {
	   //TODO 显示主表单主体内容
	   return null;
   }
}
