/*
 * Maps a gpcs_placecenter row for one distribution center and carries two child lists,
 * PlaceCenterRtost storage rows and PlaceToPoint store rows, which the platform addresses by form
 * id. getChildsID names those ids, getChildDataByFormId returns the list for a given id, and
 * distributeChild merges rows staged in the inherited child map into the matching list before
 * calling the EOTEntity version. Both child types point back through their distributCenter field
 * and join on placecenterid, not on the seqid key.
 */
package com.meldavan.scm.retail.base.distributcenter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.ArrayList;
import java.util.List;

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
 * 配送中心设置 (gpcs_placecenter)
 */
@Entity
@Table(name = "gpcs_placecenter")
public class DistributCenter extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 属性seqid: 自动生成主键
	 */
	@Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="gpcs_placecenter_seq")  
    @SequenceGenerator(name="gpcs_placecenter_seq",sequenceName="gpcs_placecenter_seq")
    private Long seqid; 
    
    public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}


    /**
     * A plain column separate from the seqid key; both child mappings reference this column rather
     * than seqid.
     */
    @Column(name="PLACECENTERID")
    private Long placecenterid; 
    
    public Long getPlacecenterid() {
 		return placecenterid;
 	}

 	public void setPlacecenterid(Long placecenterid) {
 		this.placecenterid = placecenterid;
 	}
 	
	public DistributCenter(){
	}

	/**
	 * The argument is not used; only the status is set to EOTSTATUS_NULL.
	 */
	public DistributCenter(EOTDefObj eotDefObj) {

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	/**
	 * 属性returnapproveflag: 退货标志
	 */
	@Column( name = "RETURNAPPROVEFLAG")
	private Long returnapproveflag;
	
	/**
	 * 属性memo: 备注信息
	 */
	@Column( name = "MEMO")
	private String memo;
	
	/**
	 * 属性placelevel: 配货层级
	 */
	@Column( name = "PLACELEVEL")
	private Long placelevel;
	
	/**
	 * 属性usestatus: 使用状态
	 */
	@Column( name = "USESTATUS")
	private Long usestatus;
	
	/**
	 * 属性placecenterpinyin: 配送中心简拼
	 */
	@Column( name = "PLACECENTERPINYIN")
	private String placecenterpinyin;
	
	/**
	 * 属性placecentername: 配送中心名称
	 */
	@Column( name = "PLACECENTERNAME")
	private String placecentername;
	
	/**
	 * 属性placecenterno: 配送中心编号
	 */
	@Column( name = "PLACECENTERNO")
	private String placecenterno;
	
	/**
	 * 属性placecenteropcode: 配送中心OC编码
	 */
	@Column( name = "PLACECENTEROPCODE")
	private String placecenteropcode;
	

	
	public Long getReturnapproveflag() {
		return returnapproveflag;
	}

	public void setReturnapproveflag(Long returnapproveflag) {
		this.returnapproveflag = returnapproveflag;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getPlacelevel() {
		return placelevel;
	}

	public void setPlacelevel(Long placelevel) {
		this.placelevel = placelevel;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter, so a status set through the base type is stored in this
	 * field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getPlacecenterpinyin() {
		return placecenterpinyin;
	}

	public void setPlacecenterpinyin(String placecenterpinyin) {
		this.placecenterpinyin = placecenterpinyin;
	}

	public String getPlacecentername() {
		return placecentername;
	}

	public void setPlacecentername(String placecentername) {
		this.placecentername = placecentername;
	}

	public String getPlacecenterno() {
		return placecenterno;
	}

	public void setPlacecenterno(String placecenterno) {
		this.placecenterno = placecenterno;
	}

	public String getPlacecenteropcode() {
		return placecenteropcode;
	}

	public void setPlacecenteropcode(String placecenteropcode) {
		this.placecenteropcode = placecenteropcode;
	}
	
//-----------------------------------------------------------------------------------------------------------
//非JPA资源
	
	
	/**
	 * 属性placeCenterRtosts: 配送中心子表1。
	 */
	@Transient
	@OneToMany(mappedBy = "distributCenter",fetch = FetchType.LAZY)
	private List<PlaceCenterRtost> placeCenterRtosts = new ArrayList<PlaceCenterRtost>();
	


							
							
	// 获取列表类子项目，根据表单标识
	public List<EOTEntity> getChildDataByFormId(String childFormId) 	{
		// The ids must match those from getChildsID. The list returned is the field itself, so a
		// caller who changes it changes this entity's children, and any other id yields null.
		if ("placeCenterRtost".equals(childFormId)){
			List details = getPlaceCenterRtosts();
			return details;
		}
		if ("placeToPoint".equals(childFormId)){
			List details = getPlaceToPoints();
			return details;
		}
		return null;
	}
	
	
		
	/**
	 * 获得配货层级下配送门店清单子表子表，通过外键实现，内建方法，请不要修改。
	 * @return 配货层级下配送门店清单子表
	 */
	@Deprecated
	public List<PlaceCenterRtost> getPlaceCenterRtosts() {
	    // Returns the field itself rather than a copy.
	    return this.placeCenterRtosts;
	}

	/**
	 * 设置配货层级下配送门店清单子表子表，通过外键实现，内建方法，请不要修改。
	 * @param placeCenterRtosts 配货层级下配送门店清单子表
	 */
	@Deprecated
	public void setPlaceCenterRtosts(List<PlaceCenterRtost> placeCenterRtosts) {
	    this.placeCenterRtosts = placeCenterRtosts;
	}
	
					
	/**
	 * 属性placeToPoints: 配送中心子表2。
	 */
	@Transient
	@OneToMany(mappedBy = "distributCenter",fetch = FetchType.LAZY)
	private List<PlaceToPoint> placeToPoints = new ArrayList<PlaceToPoint>();
	
	/**
	 * Form ids of the child lists, spelled exactly as getChildDataByFormId and distributeChild
	 * compare them.
	 */
	public String[] getChildsID(){
		return new String[]{"placeCenterRtost","placeToPoint"};
	}
	
	@Override
	public void distributeChild(String childFormId) {
		// Rows staged for this form id in the inherited child map; this may be null.
		List list = (List)getChilds().get(childFormId);
		if("placeCenterRtost".equals(childFormId)){
			List<PlaceCenterRtost> detailsData = this.getPlaceCenterRtosts();
			// A null child list is replaced with an empty one first, so even when nothing is
			// staged the entity ends up with a non-null list.
			if (detailsData == null){
				detailsData = new ArrayList<PlaceCenterRtost>();
				this.setPlaceCenterRtosts(detailsData);
			}
			// When nothing is staged the method returns here, which also skips
			// super.distributeChild for this id.
			if (list == null || list.size() <= 0){
				return;
			}
			for ( int i = 0 ; i < list.size() ; i++) {
				// A row already present (by equals) is removed, and a deep clone of the incoming
				// row is appended at the end. Example: current list [A], staged [A2, B] with A2
				// equal to A, gives [clone of A2, B].
				if (detailsData.contains((PlaceCenterRtost)list.get(i))) {
					try {
						PlaceCenterRtost temp = (PlaceCenterRtost)((PlaceCenterRtost)list.get(i)).deepClone();
						detailsData.remove((PlaceCenterRtost)list.get(i));
						detailsData.add(temp);
						continue;
					} catch (Exception e) {
						// If deepClone throws, the stack trace is printed and execution falls
						// through to append the incoming row itself.
						e.printStackTrace();
					}
				}
				detailsData.add((PlaceCenterRtost)list.get(i));
			}
		}
		// The same merge as above, applied to the PlaceToPoint list.
		if("placeToPoint".equals(childFormId)){
			List<PlaceToPoint> detailsData = this.getPlaceToPoints();
			if (detailsData == null){
				detailsData = new ArrayList<PlaceToPoint>();
				this.setPlaceToPoints(detailsData);
			}
			if (list == null || list.size() <= 0){
				return;
			}
			for ( int i = 0 ; i < list.size() ; i++) {
				if (detailsData.contains((PlaceToPoint)list.get(i))) {
					try {
						PlaceToPoint temp = (PlaceToPoint)((PlaceToPoint)list.get(i)).deepClone();
						detailsData.remove((PlaceToPoint)list.get(i));
						detailsData.add(temp);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((PlaceToPoint)list.get(i));
			}
		}
		// Reached only after a non-empty merge, or for an id that neither branch matched.
		super.distributeChild(childFormId);
	}	
	
	/**
	 * 获得配送中心下配送门店清单子表，通过外键实现，内建方法，请不要修改。
	 * @return 配送中心下配送门店清单子表
	 */
	@Deprecated
	public List<PlaceToPoint> getPlaceToPoints() {
	    return this.placeToPoints;
	}

	/**
	 * 设置配送中心下配送门店清单子表，通过外键实现，内建方法，请不要修改。
	 * @param placeToPoints 配送中心下配送门店清单子表
	 */
	@Deprecated
	public void setPlaceToPoints(List<PlaceToPoint> placeToPoints) {
	    this.placeToPoints = placeToPoints;
	}
	

	
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists the column fields including placecenterid, but not seqid or the child lists.
		return new String[]{"returnapproveflag",
						"memo",
						"placelevel",
						"usestatus",
						"placecenterpinyin",
						"placecentername",
						"placecenterno",
						"placecenteropcode",
						"placecenterid"
						};
						
	}
	
	public String getDescription() {
		return null;
	}
}
