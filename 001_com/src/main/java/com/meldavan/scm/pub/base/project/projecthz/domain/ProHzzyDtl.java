/*
 * Maps one row of BMS_PROJECT_HZZYDTL, a detail line that records an hzdocid, a customer, a
 * project, a customer-info id and a memo. Plain Long columns hold the stored link values, while
 * the customer and sacustdoc fields hold related objects whose nested properties the export list
 * reads through. Two string arrays name the property paths used when rows are exported to SQL and
 * imported from it.
 */
package com.meldavan.scm.pub.base.project.projecthz.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;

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
 * 代表实体类
 */
@Entity
@Table(name = "BMS_PROJECT_HZZYDTL")
public class ProHzzyDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is assigned on first save from the database sequence BMS_PROJECT_HZZYDTL_seq, so a
	 * new object has a null id until it is persisted.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator="BMS_PROJECT_HZZYDTL_seq")
    @SequenceGenerator(name = "BMS_PROJECT_HZZYDTL_seq",sequenceName = "BMS_PROJECT_HZZYDTL_seq")
    private Long hzzydtlid ;

    public Long getHzzydtlid() {
		return hzzydtlid;
	}

	public void setHzzydtlid(Long hzzydtlid) {
		this.hzzydtlid = hzzydtlid;
	}

	public ProHzzyDtl() {

    }

    /**
     * The definition object is never read; this constructor only marks the new entity with
     * EOTSTATUS_NULL, which the no-argument constructor leaves unset.
     */
    public ProHzzyDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    public String getDescription() {
        return null;
    }

   

    /**
     * The entity has no child collections, so it returns no child data for any form id and an
     * empty child id array.
     */
    public List<EOTEntity> getChildDataByFormId(String s) {
        return null;
    }
    
    public String[] getChildsID() {
        return new String[]{};
    }

    
    /**
     * Every pair of instances compares as equal, so ordering through this method never
     * distinguishes one detail from another.
     */
    public int compareTo(Object o) {
        return 0;
    }
  //当sql导出时需要根据自己需求重新设置此方法
  	public String[] getAllProperties(){
  		return new String[]{ 
  				"hzdocid", "customid"
  				  ,"project"
  				  ,"customer.customopcode"
  				  ,"customer.customname"
  				  ,"memo"
  				  ,"hzzydtlid"
  				  ,"customerinfoid"
  				  ,"sacustdoc.yzEmp.invnoempopcode"
  				  ,"sacustdoc.yzEmp.invnoempname"
  				  ,"sacustdoc.zgyzEmp.invnoempopcode"
  				  ,"sacustdoc.zgyzEmp.invnoempname"
  				  ,"sacustdoc.yjkEmp.invnoempopcode"
  				  ,"sacustdoc.yjkEmp.invnoempname"
  				  ,"sacustdoc.lcEmp.invnoempopcode"
  				  ,"sacustdoc.lcEmp.invnoempname"
  				  ,"sacustdoc.shEmp.invnoempopcode"
  				  ,"sacustdoc.shEmp.invnoempname"
  				  ,"sacustdoc.hkEmp.invnoempopcode"
  				  ,"sacustdoc.hkEmp.invnoempname"
  				  ,"sacustdoc.swEmp.invnoempopcode"
  				  ,"sacustdoc.swEmp.invnoempname"
  				  
  				
  			};

  	}

  //当sql 导入时需要根据自己需求重新设置此方法  
  	public String[] getllPropertiesNew(){
  		return new String[]				{
			"hzdocid", "customer.customopcode"
			,"customer.customname","customer.customid", "project"
			,"eotstatus", "processinstanceid"
			 , "wf_status"
			,"memo","hzzydtlid"};
  	}
    
    
    /**
     * hzdocid is stored as a plain number, and customid is the column that the customer relation
     * names as its join column.
     */
    @Column(name = "HZDOCID")
    private Long hzdocid;

    @Column(name = "CUSTOMID")
    private Long customid;

    @Column(name = "PROJECT")
    private Long project;
    
    
    /**
     * customerinfoid is the column that the sacustdoc relation names as its join column.
     */
    @Column(name = "CUSTOMERINFOID")
    private Long customerinfoid;
    public Long getCustomerinfoid() {
		return customerinfoid;
	}

	public void setCustomerinfoid(Long customerinfoid) {
		this.customerinfoid = customerinfoid;
	}

	public SaCustomerinfodoc getSacustdoc() {
		return sacustdoc;
	}
	public void setSacustdoc(SaCustomerinfodoc sacustdoc) {
		this.sacustdoc = sacustdoc;
	}
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="customid")
    private Customer customer;
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="customerinfoid")
    private SaCustomerinfodoc sacustdoc;
    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
    public void setHzdocid(Long hzdocid){
        this.hzdocid  = hzdocid;
    }
    public Long getHzdocid(){
        return this.hzdocid ;
    }
    public void setCustomid(Long customid){
        this.customid  = customid;
    }
    public Long getCustomid(){
        return this.customid ;
    }
    public void setProject(Long project){
        this.project  = project;
    }
    public Long getProject(){
        return this.project ;
    }
    /**
     * This free-text remark is the only String column of the row.
     */
    @Column(name = "MEMO")
    private String memo;
    public void setMemo(String memo){
        this.memo  = memo;
    }
    public String getMemo(){
        return this.memo ;
    }


}
