/*
 * Maps one work-group row of wms_group_def: its daily pack capacity, name, number, status, memo
 * and warehouse id, with its members kept as a list of WorkGroupMan children. The platform passes
 * child rows by form id. getChildsID names the single child form "workGroupMan", and
 * getChildDataByFormId returns the member list for that id. distributeChild merges the rows held
 * in getChilds() into that list before handing on to the base class. getAllProperties lists
 * groupid, groupname, groupno, usestatus and memo; packsperday and warehid are not among them.
 */
package com.meldavan.scm.wms.base.workgroup.domain;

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
 * wms_group_def
 */
@Table(name="wms_group_def")
@Entity
public class WorkGroup extends EOTEntity {
    private static final long serialVersionUID = 1L;
    
    /**
     * The id comes from the wms_group_def_seq database sequence, so a group has no groupid until
     * it is persisted.
     */
    @Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="wms_group_def_seq")
	@SequenceGenerator(name="wms_group_def_seq", sequenceName="wms_group_def_seq")
    private Long groupid;
    @Column(name="PACKSPERDAY")
    private Long packsperday; /*每日能完成的波次包装总量*/
    @Column(name="MEMO")
    private String memo;
    @Column(name="GROUPNAME")
    private String groupname; /*小组名称*/
    @Column(name="GROUPNO")
    private String groupno; /*小组编号*/
    @Column(name="USESTATUS")
    private Long usestatus;
    /*  组中的成员  */
    @Transient
	@OneToMany(mappedBy="workGroup",fetch=FetchType.LAZY)
  	private List<WorkGroupMan> workGroupMans = new ArrayList<WorkGroupMan>();
    
    @Deprecated
    public List<WorkGroupMan> getWorkGroupMans() {
		return workGroupMans;
	}
    @Deprecated
	public void setWorkGroupMans(List<WorkGroupMan> workGroupMans) {
		this.workGroupMans = workGroupMans;
	}
	public Long getGroupid() {
		return groupid;
	}
	@Column
	private Long warehid;
	public void setGroupid(Long groupid) {
		this.groupid = groupid;
	}
	public Long getPacksperday() {
		return packsperday;
	}
	public void setPacksperday(Long packsperday) {
		this.packsperday = packsperday;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getGroupname() {
		return groupname;
	}
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}
	public String getGroupno() {
		return groupno;
	}
	public void setGroupno(String groupno) {
		this.groupno = groupno;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * This overrides the EOTEntity setter, so platform code that sets status through the base type
	 * writes this field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
	public WorkGroup() {
	}
	/**构造方法，给属性赋默认信息*/
	public WorkGroup(EOTDefObj src) {
		// Only the platform status is set here; every mapped field stays null.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"groupid","groupname","groupno","usestatus","memo"};
	}

	public String getDescription() {
		return null;
	}
	
	/**
	 * Returns the member list itself, not a copy, for "workGroupMan" and null for any other id, so
	 * callers must handle null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if("workGroupMan".equals(childFormId)){
			List details = getWorkGroupMans();
			return details;
		}
		return null;
	}
	public String[] getChildsID() {
		return new String[]{"workGroupMan"};
	}
	/**
	 * 把childFormId对应的子表数据放到相应的属性中
	 * @param childFormId
	 */
	@Override
	public void distributeChild(String childFormId) {
		// This is null when getChilds() holds nothing under this id; the check below covers that
		// case.
		List list=(List)getChilds().get(childFormId);
		if("workGroupMan".equals(childFormId)){
			List<WorkGroupMan> detailsData=this.getWorkGroupMans();
            // The list is created lazily and stored through the setter, so the merge below always
            // has a target and later getWorkGroupMans calls see the same list.
            if(detailsData==null){
            	detailsData=new ArrayList<WorkGroupMan>();
            	setWorkGroupMans(detailsData);
            }
            // A missing or empty child list returns here, before super.distributeChild, so the
            // base class is not called for that id.
            if(list==null || list.size()<=0){
            	return;
            }
            for(int i=0;i<list.size();i++){
            	/* 已存在的明细替换为其副本 */
            	if(detailsData.contains(list.get(i))){
            		try {
						// A row that equals an existing member replaces it with a deep clone.
						// remove drops the first equal element and add appends the clone at the
						// end, so the order changes. For example, [A, B] with incoming A' equal to
						// A becomes [B, clone of A'].
						EOTEntity dd=((WorkGroupMan)list.get(i)).deepClone();
						detailsData.remove((WorkGroupMan)list.get(i));
						detailsData.add((WorkGroupMan)dd);
						continue;
					} catch (Exception e) {
						// If cloning throws, the trace is printed and control falls through to the
						// plain add below.
						e.printStackTrace();
					}
            	}
            	// Rows with no equal member are appended as the same instance, not copied.
            	detailsData.add((WorkGroupMan)list.get(i));
            }
		}
		// Any form id other than "workGroupMan", and a non-empty "workGroupMan" list after the
		// merge, both reach the base class here.
		super.distributeChild(childFormId);
	}
	public void setWarehid(Long warehid) {
		this.warehid = warehid;
	}
	public Long getWarehid() {
		return warehid;
	}

}
