/*
 * Maps one row of gpcs_inscardtype_retailcenter, which links a member card type (inscardtypeid) to
 * a retail center (retailcenterid) with a memo, keyed by a sequence-generated id. The transient
 * placepoint holds the center object for retailcenterid only when a caller sets it. The entity has
 * no child forms. Its two property arrays differ only in whether they include the placepoint name
 * and code paths.
 */
package com.meldavan.scm.retail.base.memberCardType.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.retail.base.placepoint.domain.Placepoint;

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

@Entity
@Table(name = "gpcs_inscardtype_retailcenter")
 
 
public class MemberCardTypeDtl extends EOTEntity{
	private static final long serialVersionUID = 1L;

	/**
	 * The id is drawn from GPCS_INSCARDTY_RETCENTER_SEQ when the row is first persisted, and it
	 * stays null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GPCS_INSCARDTY_RETCENTER_SEQ")
	@SequenceGenerator(name ="GPCS_INSCARDTY_RETCENTER_SEQ", sequenceName ="GPCS_INSCARDTY_RETCENTER_SEQ" )
	private Long insretailcenid;//门店设置ID
	
	
	public Long getInsretailcenid() {
		return insretailcenid;
	}

	public void setInsretailcenid(Long insretailcenid) {
		this.insretailcenid = insretailcenid;
	}
	
	public MemberCardTypeDtl() {
	}
	
	/**
	 * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL, leaving all column fields
	 * null.
	 */
	public MemberCardTypeDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	@Column(name = "INSCARDTYPEID")
    private Long inscardtypeid;//会员卡类型ID
	public void setInscardtypeid(Long inscardtypeid) {
		this.inscardtypeid = inscardtypeid;
	}
	public Long getInscardtypeid(){
		return inscardtypeid;
	}
	
	@Column(name = "RETAILCENTERID")
    private Long retailcenterid;//零售中心ID
	public Long getRetailcenterid() {
		return retailcenterid;
	}
	public void setRetailcenterid(Long retailcenterid) {
		this.retailcenterid = retailcenterid;
	}
	
	@Column(name = "MEMO")
    private String memo;//备注
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo(){
		return memo;
	}
	
	
 
	/**
	 * Marked transient, so the join does not load it. It stays null until setPlacepoint is called
	 * and is not tied to retailcenterid.
	 */
	@Transient
	@ManyToOne
	@org.hibernate.annotations.Fetch( org.hibernate.annotations.FetchMode.JOIN )
	@JoinColumn(name="retailcenterid")
	private Placepoint placepoint;
	public Placepoint getPlacepoint() {
		return placepoint;
	}
	public void setPlacepoint(Placepoint placepoint) {
		this.placepoint = placepoint;
	}
	
	/**
	 * @function get serialVersionUID
	 * @return serialVersionUID
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	/** 
	 * 重写抽象方法
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

	       // This is a leaf entity with no child forms, so the result is null for every form id,
	       // including null.
	       return null;
		
	}
	
	/** 
	 * 重写抽象方法
	 */
	public String[] getChildsID() {
		// Empty, matching getChildDataByFormId, which handles no form ids.
		return new String[] {   };
	}

	/** 
	 * 重写抽象方法
	 */
	public int compareTo(Object obj) {
		//需要实现的比较逻辑
		int flag = 0;
		// Always 0, so all detail rows compare equal.
		return flag;
	}

	
	/**
	 * Ends with placepoint.retailcentername and placepoint.retailcenteropcode, which depend on
	 * placepoint having been set.
	 */
	@Override
	public String[] getAllProperties(){
	        return new String[]{
            "inscardtypeid",

            "retailcenterid",

            "memo",

            "eotstatus",
		"processinstanceid",
		"wf_status",
		"insretailcenid",
	            "placepoint.retailcentername",
	            "placepoint.retailcenteropcode"			
};
	}
	/**
	 * 获取全属性，去除关联缓计算字段属性
	 */
	public String[] getllPropertiesNew(){
		// Same names as getAllProperties, minus the two placepoint paths, so the array relies on
		// no related object.
		return new String[]{
				"inscardtypeid",
						
				"retailcenterid",
						
				"memo",
						
		        "eotstatus",
		         "processinstanceid",
		        "wf_status",
				"insretailcenid"
				 
				};
	 
	}
	
	
	public String getDescription() {
		return null;
	}

	
}
