/*
 * Stores one row of gsp_quality_file_doc: a quality file for a goods item with nine numbered file
 * id columns, descriptive texts, a creator, an entry and a list of MedicQuaFileDtl detail lines.
 * As in the reject entity, related records are persisted through the Long columns entryid,
 * inputmanid and goodsid, while the object fields are @Transient. The detail list is reached
 * through the form id medicQuaFileDtl. getChildsID advertises that id, and getChildDataByFormId
 * returns the list for it. distributeChild merges incoming rows from the inherited getChilds map
 * into the list and then passes on to the superclass.
 */
package com.meldavan.scm.gsp.base.medicquafile.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.util.ArrayList;
import java.util.List;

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
@Table(name = "gsp_quality_file_doc")
public class MedicQuaFile extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the sequence gsp_quality_file_doc_seq on first persist and is null before
	 * that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_quality_file_doc_seq")
	@SequenceGenerator(name = "gsp_quality_file_doc_seq", sequenceName = "gsp_quality_file_doc_seq")
	private Long filedocid;

	public Long getFiledocid() {
		return filedocid;
	}

	public void setFiledocid(Long filedocid) {
		this.filedocid = filedocid;
	}

	public MedicQuaFile() {
		super();
	}

	/**
	 * The argument is not read; the constructor only sets the starting status to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public MedicQuaFile(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	 /**
     * 描述.
     */
    @Column(name = "EXPLAIN")
	private String explain;

	public String getExplain() {
	    return this.explain;
	}

	public void setExplain(String explain) {
	    this.explain = explain;
	}
	 /**
     * 建档原因.
     */
    @Column(name = "CREATEFILEREASON")
	private String createfilereason;

	public String getCreatefilereason() {
	    return this.createfilereason;
	}

	public void setCreatefilereason(String createfilereason) {
	    this.createfilereason = createfilereason;
	}
	/**
	 * Not persisted; the stored link is the entryid column near the end of the class.
	 */
	@ManyToOne
	@Transient
	@JoinColumn(name = "entryid")
	@Fetch(FetchMode.JOIN)
	private Entry entry;

	@Deprecated
	public  Entry getEntry(){
		return this.entry;
	}
	@Deprecated
	public  void setEntry(Entry entry){
		 this.entry=entry;
	}

	 /**
     * 档案第9项id.
     */
    @Column(name = "FILE9")
	private Long file9;

	/**
	 * The nine file columns hold ids only. getAllProperties lists them from file9 down to file1,
	 * the same order they are declared here.
	 */
	public Long getFile9() {
	    return this.file9;
	}

	public void setFile9(Long file9) {
	    this.file9 = file9;
	}
	 /**
     * 档案第8项id.
     */
    @Column(name = "FILE8")
	private Long file8;

	public Long getFile8() {
	    return this.file8;
	}

	public void setFile8(Long file8) {
	    this.file8 = file8;
	}
	 /**
     * 档案第7项id.
     */
    @Column(name = "FILE7")
	private Long file7;

	public Long getFile7() {
	    return this.file7;
	}

	public void setFile7(Long file7) {
	    this.file7 = file7;
	}
	 /**
     * 档案第6项id.
     */
    @Column(name = "FILE6")
	private Long file6;

	public Long getFile6() {
	    return this.file6;
	}

	public void setFile6(Long file6) {
	    this.file6 = file6;
	}
	 /**
     * 档案第5项id.
     */
    @Column(name = "FILE5")
	private Long file5;

	public Long getFile5() {
	    return this.file5;
	}

	public void setFile5(Long file5) {
	    this.file5 = file5;
	}
	 /**
     * 档案第4项id.
     */
    @Column(name = "FILE4")
	private Long file4;

	public Long getFile4() {
	    return this.file4;
	}

	public void setFile4(Long file4) {
	    this.file4 = file4;
	}
	 /**
     * 档案第3项id.
     */
    @Column(name = "FILE3")
	private Long file3;

	public Long getFile3() {
	    return this.file3;
	}

	public void setFile3(Long file3) {
	    this.file3 = file3;
	}
	 /**
     * 档案第2项id.
     */
    @Column(name = "FILE2")
	private Long file2;

	public Long getFile2() {
	    return this.file2;
	}

	public void setFile2(Long file2) {
	    this.file2 = file2;
	}
	 /**
     * 档案第1项id.
     */
    @Column(name = "FILE1")
	private Long file1;

	public Long getFile1() {
	    return this.file1;
	}

	public void setFile1(Long file1) {
	    this.file1 = file1;
	}
	@ManyToOne
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	@Fetch(FetchMode.JOIN)
	private Employee inputMan;

	@Deprecated
	public  Employee getInputMan(){
		return this.inputMan;
	}
	@Deprecated
	public  void setInputMan(Employee inputMan){
		 this.inputMan=inputMan;
	}

	 /**
     * 质量标准.
     */
    @Column(name = "CHECKSTANDARD")
	private String checkstandard;

	public String getCheckstandard() {
	    return this.checkstandard;
	}

	public void setCheckstandard(String checkstandard) {
	    this.checkstandard = checkstandard;
	}
	 /**
     * 创建日期.
     */
    @Column(name = "CREDATE")
	private java.util.Date credate;

	public java.util.Date getCredate() {
	    return this.credate;
	}

	public void setCredate(java.util.Date credate) {
	    this.credate = credate;
	}
	/**
	 * Not persisted; the goods link that is saved is the goodsid column.
	 */
	@ManyToOne
	@Transient
	@JoinColumn(name = "goodsid")
	@Fetch(FetchMode.JOIN)
	private Goods goods;

	@Deprecated
	public  Goods getGoods(){
		return this.goods;
	}
	@Deprecated
	public  void setGoods(Goods goods){
		 this.goods=goods;
	}

	@OneToMany(mappedBy = "medicQuaFile", fetch = FetchType.LAZY)
 	@Transient
 	private List<MedicQuaFileDtl> medicQuaFileDtls = new ArrayList<MedicQuaFileDtl>();

 	@Deprecated
 	public List<MedicQuaFileDtl> getMedicQuaFileDtls() {
 		return this.medicQuaFileDtls;
 	}

 	@Deprecated
 	public void setMedicQuaFileDtls(List<MedicQuaFileDtl> medicQuaFileDtls) {
 		this.medicQuaFileDtls = medicQuaFileDtls;
 	}

	/**
 	* 得到一组明细数据.按照明细数据的formId
 	*/
 	public List<EOTEntity> getChildDataByFormId(String childFormId) {
 		// Only medicQuaFileDtl is recognised; any other id, including null, gives null. The list
 		// returned is this record's own list, not a copy, so a caller that changes it changes the
 		// details.
 		if ("medicQuaFileDtl".equals(childFormId)) {
 			List<EOTEntity> details = (List) this.getMedicQuaFileDtls();
 			return details;
 		}

 		return null;
 	}

 	/**
 	 * Must match the literal compared in getChildDataByFormId and distributeChild, or the detail
 	 * rows will not be found.
 	 */
 	public String[] getChildsID() {
		String[] childIds = new String[] { "medicQuaFileDtl" };
		return childIds;
	}

 	/*
 	* 对一张下级表的一组数据进行处理.按照childFormId选择相应的下级表一组数据.
 	* 已有的明细用其深拷贝替换，其余的明细直接加入.
 	*/
 	public void distributeChild(String childFormId) {

 		// getChilds() must return a map, or this line throws NullPointerException. The list it
 		// returns for the form id may be null.
 		List childs = (List) this.getChilds().get(childFormId);

 		if("medicQuaFileDtl".equals(childFormId)){
 			List<MedicQuaFileDtl> detailsData = this.getMedicQuaFileDtls();
 			// Recreates the list when a setter left it null, so the merge below always has a
 			// target.
 			if (detailsData == null) {
 				detailsData = new ArrayList<MedicQuaFileDtl>();
 				this.setMedicQuaFileDtls(detailsData);
 			}

 			// With no incoming rows, the method returns here without calling
 			// super.distributeChild. Other form ids skip the merge and go straight to the
 			// superclass.
 			if (childs != null && childs.size() > 0) {
 				for (int i = 0; i < childs.size(); i++) {

 		// contains uses MedicQuaFileDtl.equals, so a match is any existing detail equal to the
 		// incoming row. The row's deep clone replaces that entry by a remove followed by an add,
 		// which moves it to the end. For example, with details [A, B] and incoming [B2, C] where
 		// B2 equals B, the list becomes [A, clone of B2, C].
 		if (detailsData.contains((MedicQuaFileDtl) childs.get(i))) {

					EOTEntity entity = null;
					try {
						entity = ((MedicQuaFileDtl) childs.get(i)).deepClone();
						detailsData.remove((MedicQuaFileDtl) childs.get(i));
						detailsData.add((MedicQuaFileDtl) entity);
					} catch (Exception e) {
						e.printStackTrace();

						detailsData.add((MedicQuaFileDtl) childs.get(i));
					}
				} else {
					// Rows not already present are appended as they are, without cloning.
					detailsData.add((MedicQuaFileDtl) childs.get(i));
				}

 			}
 			}else{
 				return;
 			}
 		}

 		super.distributeChild(childFormId);
 	}


	/**
	 * Always returns 0, so instances have no ordering between them.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Mixes plain fields with dotted paths through entry, inputMan, goods and goods.factory. The
	 * Long key fields entryid, inputmanid and goodsid are left out. eotstatus sits near the end
	 * and filedocid last.
	 */
	public String[] getAllProperties() {

		return new String[] { "explain","createfilereason","entry.entryname" ,"entry.entryid" ,"file9","file8","file7","file6","file5","file4","file3","file2","file1","inputMan.employeeId","inputMan.employeeName","checkstandard","credate","goods.goodsid" ,"goods.goodsname" ,"goods.opcode" ,"goods.goodsunit" ,"goods.goodstype" ,"goods.prodarea","goods.factory.factoryname" ,"goods.factory.factoryopcode" ,"goods.factory.factoryid","goods.varietyid","goods.standardtype","goods.storagecondition","goods.goodspinyin","goods.goodsengname","eotstatus","filedocid"
		 };

	}

	/**
	 * Always null; no description text is built for this record.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Maps to a column named entryid by default. This field, not the entry object, carries the
	 * saved link.
	 */
	@Column
	private Long entryid;
	public void setEntryid(Long tmp){
		this.entryid=tmp;
	}
	public Long getEntryid(){
		return this.entryid;
	}
	@Column
	private Long inputmanid;
	public void setInputmanid(Long tmp){
		this.inputmanid=tmp;
	}
	public Long getInputmanid(){
		return this.inputmanid;
	}
	@Column
	private Long goodsid;
	public void setGoodsid(Long tmp){
		this.goodsid=tmp;
	}
	public Long getGoodsid(){
		return this.goodsid;
	}
}
