/*
 * Maps one goods set header row of pub_entry_goods_set, keyed by a sequence-generated setid, and
 * ties a set name, op code, group flag and SQL text to an entry and an input employee. Those links
 * are persisted through the plain entryid and inputmanid columns, while the Entry and Employee
 * objects are transient. Detail rows of EntryGoodsSetEnum sit in the entryGoodsSetEnums list. The
 * platform reaches them by the child form id "entryGoodsSetEnum", which getChildsID,
 * getChildDataByFormId and distributeChild all use.
 */
package com.meldavan.scm.pub.base.goodsset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "pub_entry_goods_set")
public class EntryGoodsSet extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from sequence pub_entry_goods_set_seq when the entity is first persisted,
	 * so a freshly built set has a null setid.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="pub_entry_goods_set_seq")
	@SequenceGenerator(name="pub_entry_goods_set_seq",sequenceName="pub_entry_goods_set_seq")
	private Long setid;
	public Long getSetid() {
		return setid;
	}
	public void setSetid(Long setid) {
		this.setid = setid;
	}
	/**
	 * 默认构造函数。
	 */
	public EntryGoodsSet() {

	}

	/**
	 * 从界面生成一个空对象。
	 */
	public EntryGoodsSet(EOTDefObj eotDefObj) {
		// Marks an object built from the screen with status EOTSTATUS_NULL; the EOTDefObj argument
		// itself is not read.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * Starts as an empty list, and distributeChild replaces a null list set through the setter.
	 * mappedBy names the entryGoodsSet field on EntryGoodsSetEnum.
	 */
	@OneToMany(cascade = { CascadeType.ALL }, mappedBy = "entryGoodsSet",fetch = FetchType.LAZY)
	@Transient
	private List<EntryGoodsSetEnum> entryGoodsSetEnums = new ArrayList<EntryGoodsSetEnum>();
	@Deprecated
	public List<EntryGoodsSetEnum> getEntryGoodsSetEnums() {
		return entryGoodsSetEnums;
	}
	@Deprecated
	public void setEntryGoodsSetEnums(List<EntryGoodsSetEnum> entryGoodsSetEnums) {
		this.entryGoodsSetEnums = entryGoodsSetEnums;
	}
	/**
	 * 商品组别
	 */
	@Column(name="TYPEFLAG")
	private Long typeflag;
	/**
	 * 分录
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid",referencedColumnName="entryid")
	private Entry entry;
	/**
	 * Raw entry key stored in the table; this class does not keep it in step with the transient
	 * entry object above.
	 */
	@Column
	private Long entryid;
	/**
	 * 有效标志
	 */
	@Column(name="USESTATUS")
	private Long usestatus;
	/**
	 * 创建日期
	 */
	@Column(name="CREDATE")
	private Date credate;
	/**
	 * 录入人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="INPUTMANID",referencedColumnName="employeeId")
	private Employee inputMan;
	/**
	 * Raw employee key stored in the table; this class does not keep it in step with the transient
	 * inputMan object.
	 */
	@Column
	private Long inputmanid;
	/**
	 * 组名
	 */
	@Column(name="SETNAME")
	private String setname;
	/**
	 * SQL
	 */
	@Column(name="sql")
	private String sql;
	/**
	 * 操作码
	 */
	@Column(name="SETOPCODE")
	private String setopcode;
	/**
	 * 商品组别
	 */
	public Long getTypeflag() {
		return typeflag;
	}
	public void setTypeflag(Long typeflag) {
		this.typeflag = typeflag;
	}
	/**
	 * 有效标志
	 */
	public Long getUsestatus() {
		return usestatus;
	}
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	/**
	 * 创建日期
	 */
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	/**
	 * 录入人
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	/**
	 * 组名
	 */
	public String getSetname() {
		return setname;
	}
	public void setSetname(String setname) {
		this.setname = setname;
	}
	public String getSetopcode() {
		return setopcode;
	}
	public void setSetopcode(String setopcode) {
		this.setopcode = setopcode;
	}
	/**
	 * 分录
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	
	/**
	 * 
	 * SQL
	 */
	public String getSql() {
		return sql;
	}
	public void setSql(String sql) {
		this.sql = sql;
	}
	

	/**
	 * 实体明细子表操作：根据childFormId返回对应的明细记录列表
	 * 
	 * @param childFormId
	 * @return
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns the live detail list, not a copy, so changes made by the caller show in this
		// set; any other child form id yields null.
		if ("entryGoodsSetEnum".equals(childFormId)) {
			List<EntryGoodsSetEnum> details = (List<EntryGoodsSetEnum>) this.getEntryGoodsSetEnums();
			return (List<EOTEntity>)(List<?>) details;
		}
		return null;
	}

	/**
	 * 获取所有子表类型，用于数据传递 仅仅明细使用
	 */
	public String[] getChildsID() {
		// The only child id this class answers; it must match the strings tested in
		// getChildDataByFormId and distributeChild.
		return new String[] { "entryGoodsSetEnum" };
	}

	/**
	 * 实体明细子表操作：将子实体记录分发到明细列表，已存在的记录以深拷贝替换
	 * 
	 * @param childFormId
	 */
	@Override
	public void distributeChild(String childFormId) {

		// Incoming records held by the base class under this child form id; may be null.
		List list = (List) getChilds().get(childFormId);

		if ("entryGoodsSetEnum".equals(childFormId)) {
			
			List<EntryGoodsSetEnum> detailsData = (List<EntryGoodsSetEnum>) 
			this.getEntryGoodsSetEnums();
			// A null detail list is replaced by an empty one stored back on the set, so the adds
			// below land on the set itself.
			if(detailsData ==null){
				detailsData = new ArrayList<EntryGoodsSetEnum>();
				setEntryGoodsSetEnums((List<EntryGoodsSetEnum>)detailsData);							
			}
			
			// With nothing to merge, this returns before super.distributeChild, so the base step
			// then does not run for this id.
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {

				// Matching relies on equals of EntryGoodsSetEnum. A match is removed and a deep
				// clone of the incoming record is appended, so replaced rows move to the end:
				// [A,B] with incoming [B2,C], where B2 equals B, gives [A, clone of B2, C].
				if(detailsData.contains((EntryGoodsSetEnum) list.get(i))){
					EOTEntity detailEntity = null;
					try {
						detailEntity = ((EntryGoodsSetEnum) list.get(i)).deepClone();
						detailsData.remove(((EntryGoodsSetEnum) list.get(i)));
						detailsData.add((EntryGoodsSetEnum) detailEntity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}					
				}
				detailsData.add((EntryGoodsSetEnum) list.get(i));
			}
		}
		// The base class step runs after the details were merged.
		super.distributeChild(childFormId);
	}
	
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Property paths read by the platform; entry and employee values are read through the
		// transient objects, not through entryid or inputmanid.
		return new String[]{
				"typeflag",
				"entry.entryid",
				"entry.entryname",
				"usestatus",
				"credate",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"setname",
				"setopcode",
				"setid",
				"sql"
				};
	}
	public String getDescription() {
		return null;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}

}
