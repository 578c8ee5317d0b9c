/*
 * Maps a row of pub_entry as a header entity that owns a list of DistributionDtl rows under the
 * child form id "distributionDtl". JPA persists the scalar columns and the two link ids,
 * legalentryid and entrycompanyid. The Entry, Company and detail-list references are marked
 * @Transient, so JPA does not store them. getChildsID, getChildDataByFormId and distributeChild
 * all depend on that one form id string. distributeChild merges rows from the inherited
 * getChilds() map into distributionDtls before handing on to EOTEntity.
 */
package com.meldavan.scm.retail.base.distribution.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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

@SuppressWarnings("deprecation")
@Entity
@Table(name = "pub_entry")
public class Distribution extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The primary key comes from the sequence pub_entry_seq, and DistributionDtl stores the same
	 * value in its own entryid column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator = "pub_entry_seq")
	@SequenceGenerator(name="pub_entry_seq",sequenceName="pub_entry_seq")
	private Long entryid;

 



public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}



	public Distribution() {

	}

	/**
	 * Ignores eotDefObj and only sets the status to EOTSTATUS_NULL; the no-arg constructor above
	 * sets nothing itself.
	 */
	public Distribution(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

 

	@Column(name = "MEDICODE")
	private String medicode;
	@Column(name = "GOODSOWNERID")
	private Long goodsownerid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	//关联经销公司
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "LEGALENTRYID", referencedColumnName = "entryid")	
	private Entry legalentry;
	//关联配送公司
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYCOMPANYID", referencedColumnName = "companyid")
	private Company entryCompany;
	@Column(name = "ENTRYNAME")
	private String entryname;

	public String getMedicode() {
		return medicode;
	}

	public void setMedicode(String medicode) {
		this.medicode = medicode;
	}

	public Long getGoodsownerid() {
		return goodsownerid;
	}

	public void setGoodsownerid(Long goodsownerid) {
		this.goodsownerid = goodsownerid;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter, so a call made through the base type stores into this
	 * class's usestatus field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Deprecated
	public Entry getLegalentry() {
		return legalentry;
	}

	@Deprecated
	public void setLegalentry(Entry legalentry) {
		this.legalentry = legalentry;
	}

	/**
	 * Same pattern as legalentry: the stored link is entrycompanyid, which this setter does not
	 * touch.
	 */
	@Deprecated
	public Company getEntryCompany() {
		return entryCompany;
	}

	@Deprecated
	public void setEntryCompany(Company entryCompany) {
		this.entryCompany = entryCompany;
	}

	public String getEntryname() {
		return entryname;
	}

	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}

	/**
	 * mappedBy names DistributionDtl.distribution; the list starts empty rather than null, though
	 * setDistributionDtls can replace it with null.
	 */
	@Transient
	@OneToMany(mappedBy = "distribution", fetch = FetchType.LAZY)
	private List<DistributionDtl> distributionDtls = new ArrayList<DistributionDtl>();

	@Deprecated
	public List<DistributionDtl> getDistributionDtls() {
		return distributionDtls;
	}

	@Deprecated
	public void setDistributionDtls(List<DistributionDtl> distributionDtls) {
		this.distributionDtls = distributionDtls;
	}

	/**
	 * Returns the detail list for "distributionDtl" and null for any other id; the raw List is
	 * what lets a List<DistributionDtl> pass as a List<EOTEntity>.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("distributionDtl".equals(childFormId)) {
			List detailsData = getDistributionDtls();
			return detailsData;
		}
		return null;
	}

	/**
	 * The single child form id; it must match the literal checked in getChildDataByFormId and
	 * distributeChild.
	 */
	public String[] getChildsID() {
		return new String[] { "distributionDtl" };
	}

	/**
	 * Merges incoming rows using equals. A row already present is removed and its deep clone is
	 * appended, and any other row is appended as is, so merged rows move to the end. For example,
	 * details [A, B] with incoming [A, C] give [B, A', C]. Other form ids go straight to the
	 * superclass.
	 */
	@Override
	public void distributeChild(String childFormId) {
		List<EOTEntity> list = (List<EOTEntity>) getChilds().get(childFormId);
		if ("distributionDtl".equals(childFormId)) {
			List<DistributionDtl> detailsData = (List<DistributionDtl>) getDistributionDtls();
			// Installs an empty list so that the details are non-null afterwards, even when the
			// method then returns early.
			if (detailsData == null) {
				detailsData = new ArrayList<DistributionDtl>();
				this.setDistributionDtls(detailsData);
			}
			// nothing to merge: skip the parent's distribution as well
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				if (detailsData
						.contains((DistributionDtl) list.get(i))) {
					try {
						EOTEntity o = ((DistributionDtl) list.get(i))
								.deepClone();
						detailsData.remove((DistributionDtl) list.get(i));
						detailsData.add((DistributionDtl) o);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((DistributionDtl) list.get(i));
			}
		}
		super.distributeChild(childFormId);
	}

	/**
	 * Every instance compares equal to every other object.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "medicode", "goodsownerid", "usestatus",
				"legalentry.entryid", "legalentry.entryname","entryCompany.companyid",
				"entryCompany.companyname","entryCompany.companyopcode","entryname", "entryid" };
	}

	public String getDescription() {
		return null;
	}
	//关联经销企业ID
	@Column
	private Long legalentryid;
	public void setLegalentryid(Long legalentryid) {
		this.legalentryid = legalentryid;
	}
	
	public Long getLegalentryid() {
		return legalentryid;
	}
	//关联配送企业ID
	@Column
	private Long entrycompanyid;
	public void setEntrycompanyid(Long entrycompanyid) {
		this.entrycompanyid = entrycompanyid;
	}
	
	public Long getEntrycompanyid() {
		return entrycompanyid;
	}

}
