/*
 * Maps table PUB_COUNTRY, a county row under a city. Column CITYID is mapped both as the writable
 * cityid field and as a read-only city association fetched by join, never inserted or updated.
 * Since City in turn joins its province, loading a county brings its city and province along.
 * setCity copies the city's id into cityid so writes see the chosen city.
 */
package com.meldavan.platform.common.country.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.city.domain.City;

/**
 * 区县（表 PUB_COUNTRY），属于一个城市
 */
@Entity
@Table(name = "PUB_COUNTRY")
public class Country extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is drawn from sequence PUB_COUNTRY_seq when the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_COUNTRY_seq")
	@SequenceGenerator(name = "PUB_COUNTRY_seq", sequenceName = "PUB_COUNTRY_seq")
	private Long countryid;

	/** 所属城市ID（写库用这一列） */
	@Column(name = "CITYID")
	private Long cityid;

	/** 所属城市，只读关联，随区县一起取出 */
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.JOIN)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "CITYID", insertable = false, updatable = false)
	private City city;

	@Column(name = "COUNTRYOPCODE")
	private String countryopcode;

	@Column(name = "COUNTRYPINYIN")
	private String countrypinyin;

	@Column(name = "COUNTRYNAME")
	private String countryname;

	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getCountryid() {
		return countryid;
	}

	public void setCountryid(Long countryid) {
		this.countryid = countryid;
	}

	public Long getCityid() {
		return cityid;
	}

	public void setCityid(Long cityid) {
		this.cityid = cityid;
	}

	public City getCity() {
		return city;
	}

	/** 同时设置 cityid */
	public void setCity(City city) {
		this.city = city;
		// A null city leaves cityid unchanged, so setCity(null) does not detach the county; only
		// setCityid(null) clears the column.
		if (city != null) {
			this.cityid = city.getCityid();
		}
	}

	public String getCountryopcode() {
		return countryopcode;
	}

	public void setCountryopcode(String countryopcode) {
		this.countryopcode = countryopcode;
	}

	public String getCountrypinyin() {
		return countrypinyin;
	}

	public void setCountrypinyin(String countrypinyin) {
		this.countrypinyin = countrypinyin;
	}

	public String getCountryname() {
		return countryname;
	}

	public void setCountryname(String countryname) {
		this.countryname = countryname;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Override
	public Long getEOTId() {
		// Returns countryid, which is null until one is assigned.
		return getCountryid();
	}

	@Override
	public String[] getAllProperties() {
		// Paths reach two levels deep, e.g. city.province.provincename, which relies on City's own
		// province association.
		return new String[] { "countryid", "cityid", "countryopcode", "countrypinyin", "countryname", "usestatus",
				"city.cityid", "city.cityname", "city.cityopcode", "city.province.provinceid",
				"city.province.provincename", "city.province.provinceopcode" };
	}
}
