/*
 * Supplyer is a JPA entity on table pub_supplyer that extends SuperSupplyer with object references
 * and three lists of child rows. Each reference (currency, confirming and input employee, country,
 * city, license class) mirrors a scalar id kept in the superclass. Its getter builds a stub
 * carrying that id when no object is set, and its setter writes a non-null id back.
 * distributeChild merges incoming child rows, keyed by form id, into the matching list before
 * handing off to the superclass. getAllProperties lists the property paths, including dotted paths
 * that pass through the reference getters.
 */
package com.meldavan.scm.pub.base.supplyer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "pub_supplyer")
public class Supplyer extends SuperSupplyer {

	private static final long serialVersionUID = 1L;

	public Supplyer() {
	}

	public Supplyer(EOTDefObj eotDefObj) {
		// The eotDefObj argument is not read; the only effect is setting the status to
		// EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Holds the same currency as the scalar fmid; getForMoney and setForMoney keep the two
	 * aligned.
	 */
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name="FMID")
	private ForMoney forMoney;

	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmmanid", referencedColumnName = "employeeid")
	private Employee confirmMan;

	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "countryid")
	private Country country;

	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "cityid")
	private City city;

	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyid")
	private EntrySupplyer entrySupplyer;

	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;
	

	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "licenseclassid", referencedColumnName = "docid")
	private LicenseClass licenseClass;

	
	public EntrySupplyer getEntrySupplyer() {
		return entrySupplyer;
	}

	public void setEntrySupplyer(EntrySupplyer entrySupplyer) {
		this.entrySupplyer = entrySupplyer;
	}

	/**
	 * The child lists start empty, so their getters return null only after a setter has stored
	 * null.
	 */
	@Transient
	@OneToMany(mappedBy = "supplyer", fetch = FetchType.LAZY)
	private List<SupplyerMans> supplyerManss = new ArrayList<SupplyerMans>();

	@Transient
	@OneToMany(mappedBy = "supplyer", fetch = FetchType.LAZY)
	private List<SuInvInfo> suInvInfos = new ArrayList<SuInvInfo>();

	@Transient
	@OneToMany(mappedBy = "supplyer", fetch = FetchType.LAZY)
	private List<SupplyerTrPos> supplyerTrPoss = new ArrayList<SupplyerTrPos>();

	
	@Deprecated
	public List<SupplyerTrPos> getSupplyerTrPoss() {
		return supplyerTrPoss;
	}
	@Deprecated
	public void setSupplyerTrPoss(List<SupplyerTrPos> supplyerTrPoss) {
		this.supplyerTrPoss = supplyerTrPoss;
	}
	@Deprecated
	public List<SuInvInfo> getSuInvInfos() {
		return suInvInfos;
	}
	@Deprecated
	public void setSuInvInfos(List<SuInvInfo> suInvInfos) {
		this.suInvInfos = suInvInfos;
	}
	@Deprecated
	public List<SupplyerMans> getSupplyerManss() {
		return supplyerManss;
	}
	@Deprecated
	public void setSupplyerManss(List<SupplyerMans> supplyerManss) {
		this.supplyerManss = supplyerManss;
	}

	/**
	 * Form ids must match those in getChildsID; any other id yields null. The raw List lets each
	 * typed list be returned as List<EOTEntity>.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("supplyerMans".equals(childFormId)) {
			List details = this.getSupplyerManss();
			return details;
		}
		if ("suInvInfo".equals(childFormId)) {
			List details = this.getSuInvInfos();
			return details;
		}
		if ("supplyerTrPos".equals(childFormId)) {
			List details = this.getSupplyerTrPoss();
			return details;
		}
		return null;
	}

	/**
	 * Order and spelling must agree with getChildDataByFormId and distributeChild.
	 */
	public String[] getChildsID() {
		return new String[] { "supplyerMans", "suInvInfo", "supplyerTrPos" };
	}

	@Override
	public void distributeChild(String childFormId) {
		// Incoming rows for this form id come from the map returned by getChilds() and may be null
		// or empty.
		List list = (List) this.getChilds().get(childFormId);
		if ("supplyerMans".equals(childFormId)) {
			List<SupplyerMans> detailsData = this.getSupplyerManss();
			// A null list is replaced and stored before the empty-input check, so the entity holds
			// a non-null list even when nothing is merged.
			if (detailsData == null) {
				detailsData = new ArrayList<SupplyerMans>();
				this.setSupplyerManss(detailsData);
			}
			// Returning here also skips super.distributeChild for this form id.
			if ((list == null) || (list.size() <= 0))
				return;
			for (int i = 0; i < list.size(); i++) {
				// Matching uses the child type's equals. An equal row is removed and a deep clone
				// of the incoming row is appended, so with [A, B] and an incoming B' equal to B
				// the list becomes [A, clone of B'].
				if (detailsData.contains((SupplyerMans) list.get(i))) {
					try {
						EOTEntity entity = ((SupplyerMans) list.get(i))
								.deepClone();
						detailsData.remove((SupplyerMans) list.get(i));
						detailsData.add((SupplyerMans) entity);
						continue;
					} catch (Exception e) {
						// If cloning fails, control falls through to the append below, and the
						// incoming row is added as well.
						e.printStackTrace();
					}
				}
				// Rows with no equal match are appended as the incoming instance itself, not a
				// copy.
				detailsData.add((SupplyerMans) list.get(i));
			}
		}
		// Same merge as above, applied to the invoice-info rows.
		if ("suInvInfo".equals(childFormId)) {
			List<SuInvInfo> detailsData = this.getSuInvInfos();
			if (detailsData == null) {
				detailsData = new ArrayList<SuInvInfo>();
				this.setSuInvInfos(detailsData);
			}
			if ((list == null) || (list.size() <= 0))
				return;
			for (int i = 0; i < list.size(); i++) {
				if (detailsData.contains((SuInvInfo) list.get(i))) {
					try {
						EOTEntity entity = ((SuInvInfo) list.get(i))
								.deepClone();
						detailsData.remove((SuInvInfo) list.get(i));
						detailsData.add((SuInvInfo) entity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((SuInvInfo) list.get(i));
			}
		}
		// Same merge again, applied to the SupplyerTrPos rows.
		if ("supplyerTrPos".equals(childFormId)) {
			List<SupplyerTrPos> detailsData = this.getSupplyerTrPoss();
			if (detailsData == null) {
				detailsData = new ArrayList<SupplyerTrPos>();
				this.setSupplyerTrPoss(detailsData);
			}
			if ((list == null) || (list.size() <= 0))
				return;
			for (int i = 0; i < list.size(); i++) {
				if (detailsData.contains((SupplyerTrPos) list.get(i))) {
					try {
						EOTEntity entity = ((SupplyerTrPos) list.get(i))
								.deepClone();
						detailsData.remove((SupplyerTrPos) list.get(i));
						detailsData.add((SupplyerTrPos) entity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((SupplyerTrPos) list.get(i));
			}
		}
		// Runs only after this class's lists are updated, and only when no early return was taken.
		super.distributeChild(childFormId);
	}

	
	@Deprecated
	public ForMoney getForMoney() {
		// The stub carries only fmid and is cached in the field, so a later change to fmid is not
		// reflected until setForMoney replaces it.
		if (forMoney == null) {
			forMoney = new ForMoney();
			forMoney.setFmid(this.getFmid());
		}
		return forMoney;
	}

	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		// A null reference, or one without an id, clears only the object field and leaves fmid
		// unchanged, so the next getForMoney builds a new stub from the old fmid.
		if (forMoney != null && forMoney.getFmid() != null) {
			this.setFmid(forMoney.getFmid());
		}
		this.forMoney = forMoney;
	}

	@Deprecated
	public Employee getConfirmMan() {
		// Builds and caches a stub Employee holding only confirmmanid.
		if (confirmMan == null) {
			confirmMan = new Employee();
			confirmMan.setEmployeeId(this.getConfirmmanid());
		}
		return confirmMan;
	}

	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		// Copies employeeId into confirmmanid only when present, as in setForMoney.
		if (confirmMan != null && confirmMan.getEmployeeId() != null) {
			this.setConfirmmanid(confirmMan.getEmployeeId());
		}
		this.confirmMan = confirmMan;
	}

	@Deprecated
	public Country getCountry() {
		// Builds and caches a stub Country holding only countryid.
		if (country == null) {
			country = new Country();
			country.setCountryid(this.getCountryid());
		}
		return country;
	}
	@Deprecated
	public void setCountry(Country country) {
		if (country != null && country.getCountryid() != null) {
			this.setCountryid(country.getCountryid());
		}
		this.country = country;
	}

	@Deprecated
	public Employee getInputMan() {
		// Builds and caches a stub Employee holding only inputmanid.
		if (inputMan == null) {
			inputMan = new Employee();
			inputMan.setEmployeeId(this.getInputmanid());
		}
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		if (inputMan != null && inputMan.getEmployeeId() != null) {
			this.setInputmanid(inputMan.getEmployeeId());
		}
		this.inputMan = inputMan;
	}

	@Deprecated
	public City getCity() {
		// Builds and caches a stub City holding only cityid.
		if (city == null) {
			city = new City();
			city.setCityid(this.getCityid());
		}
		return city;
	}

	@Deprecated
	public void setCity(City city) {
		if (city != null && city.getCityid() != null) {
			this.setCityid(city.getCityid());
		}
		this.city = city;
	}
	@Deprecated
	public LicenseClass getLicenseClass() {
		// Builds and caches a stub LicenseClass whose docid is licenseclassid.
		if (licenseClass == null) {
			licenseClass = new LicenseClass();
			licenseClass.setDocid(this.getLicenseclassid());
		}
		return licenseClass;
	}
	@Deprecated
	public void setLicenseClass(LicenseClass licenseClass) {
		if (licenseClass != null && licenseClass.getDocid() != null) {
			this.setLicenseclassid(licenseClass.getDocid());
		}
		this.licenseClass = licenseClass;
	}

	
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "corpcode", "supplypinyin", "supplyno",
				"supplyopcode", "forMoney.fmid", "forMoney.fmopcode", "fmid",
				"forMoney.fmname", "forMoney.fmrate", "forMoney.fmsign",
				"initflag", "confirmdate", "confirmmanid",
				"confirmMan.employeeId", "confirmMan.employeeName", "medicode",
				"gspcategoryid", "legalperson", "zone", "taxnumber", "gspflag",
				"isfarmerflag", "address", "registadd", "countryid",
				"country.countryid", "country.countryopcode",
				"country.countryname", "cityid", "city.cityid",
				"city.cityname", "city.cityopcode", "city.province.provinceid",
				"city.province.provincename", "city.province.provinceopcode",
				"importflag", "inputMan.employeeId", "inputMan.employeeName",
				"credate", "supplymemo", "usestatus", "supplyname", "supplyid",
				"licenseclassid", "licenseClass.docid",
				"licenseClass.classname", "licenseClass.classopcode",
				"entrySupplyer.gspusestatus", "entrySupplyer.suuesstatus", "comperson", "quaperson", "reportno"
				 };

	}

	@Override
	public String getDescription() {
		return null;
	}
	
	/**
	 * Copies a subset of scalar fields into a new instance. Child lists, currency, country, city,
	 * and employee ids are not copied.
	 */
	public Supplyer changeToSupply()
	{
		Supplyer supplyer = new Supplyer();
		supplyer.setSupplyid(this.getSupplyid());
		supplyer.setSupplyname(this.getSupplyname());
		supplyer.setSupplyopcode(this.getSupplyopcode());
		supplyer.setSupplypinyin(this.getSupplypinyin());
		supplyer.setUsestatus(this.getUsestatus());
		supplyer.setGspflag(this.getGspflag());
		supplyer.setLicenseClass(this.getLicenseClass());
		supplyer.setZone(this.getZone());
		supplyer.setTaxnumber(this.getTaxnumber());
		supplyer.setCorpcode(this.getCorpcode());
		supplyer.setLegalperson(this.getLegalperson());
		supplyer.setMedicode(this.getMedicode());
		supplyer.setRegistadd(this.getRegistadd());
		supplyer.setAddress(this.getAddress());
		supplyer.setImportflag(this.getImportflag());
		supplyer.setInitflag(this.getInitflag());
		supplyer.setIsfarmerflag(this.getIsfarmerflag());
		supplyer.setLicenseclassid(this.getLicenseclassid());
		return supplyer;
	}
}
