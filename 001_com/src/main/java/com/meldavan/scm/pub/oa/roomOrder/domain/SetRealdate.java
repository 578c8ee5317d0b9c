/*
 * Holds three pairs of dates (startdate/enddate, showStart/showEnd, beginStartdate/beginEnddate)
 * together with a duration and a canswap value. All of them are plain fields with no persistence
 * mapping and no logic linking them. canswap and duration have the same types as the OaRoomOrder
 * fields of those names. Unlike OaRoomOrder and OptionalRoom, this class does not override
 * getEOTId.
 */
package com.meldavan.scm.pub.oa.roomOrder.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

public class SetRealdate extends EOTEntity {
	private static final long serialVersionUID = 1L;
	private Date startdate;
	private Date enddate;
	private Date showStart;
	private Date showEnd;
	private Date beginStartdate;
	private Date beginEnddate;
	private Long canswap;
	private BigDecimal duration;
	
	public Date getBeginStartdate() {
		return beginStartdate;
	}
	public void setBeginStartdate(Date beginStartdate) {
		this.beginStartdate = beginStartdate;
	}
	public Date getBeginEnddate() {
		return beginEnddate;
	}
	public void setBeginEnddate(Date beginEnddate) {
		this.beginEnddate = beginEnddate;
	}
	public BigDecimal getDuration() {
		return duration;
	}
	public void setDuration(BigDecimal duration) {
		this.duration = duration;
	}
	public Date getShowStart() {
		return showStart;
	}
	public void setShowStart(Date showStart) {
		this.showStart = showStart;
	}
	public Date getShowEnd() {
		return showEnd;
	}
	public void setShowEnd(Date showEnd) {
		this.showEnd = showEnd;
	}	
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	public int compareTo(Object arg0) {
		return 0;
	}
	/**
	 * Every field is listed, with canswap last even though it is declared before duration.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "startdate","enddate","showStart","showEnd","duration","beginStartdate","beginEnddate","canswap"
		};
	}
	public String getDescription() {
		return null;
	}
	
	public Long getCanswap() {
		return canswap;
	}
	public void setCanswap(Long canswap) {
		this.canswap = canswap;
	}

	
}
