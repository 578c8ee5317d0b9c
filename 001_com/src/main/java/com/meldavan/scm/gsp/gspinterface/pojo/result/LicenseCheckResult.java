/*
 * Records one license check as a pass flag, counts and two message buffers; getMessage renders
 * them under a header chosen by type, and unionResult folds two results into one.
 */
package com.meldavan.scm.gsp.gspinterface.pojo.result;

import java.io.Serializable;

public class LicenseCheckResult implements Serializable{
	private String type;
	/**
	 * The defaults describe a passing check with no messages, so a checker only needs to record
	 * failures and warnings.
	 */
	private boolean passflag = true;
	
	private boolean noMessage = true;

	private int invalidCount=0;
	private int warnCount=0;
	private StringBuffer invalidMessage=new StringBuffer();
	private StringBuffer warnMessage=new StringBuffer();
	
	/**
	 * Returns an empty string when both buffers are empty, even if passflag is false; otherwise
	 * type must be non-null because type.equals is called on it. Types "1" to "4" pick the
	 * enterprise, goods, manufacturer or business-scope header with its pass or forbid status, and
	 * any other type gives just the invalid text followed by the warning text.
	 */
	public String getMessage() {
		String message = "";
		if (this.invalidMessage.length() > 0 || this.warnMessage.length() > 0) {
			if (this.type.equals("1")) {
				message = "企业证照检查结果：" + (this.passflag ? "通过" : "禁止业务") + "\n";
			}
			if (this.type.equals("2")) {
				message = "货品证照检查结果：" + (this.passflag ? "通过" : "禁止业务") + "\n";
			}
			if (this.type.equals("3")) {
				message = "厂家证照检查结果：" + (this.passflag ? "通过" : "禁止业务") + "\n";
			}
			if (this.type.equals("4")) {
				message = "经营范围检查结果：" + (this.passflag ? "通过" : "禁止业务") + "\n";
			}
			message += this.invalidMessage;
			message += this.warnMessage;
			return message;
		} else {
			return "";
		}
	}
	// 合并检查结果
	public static LicenseCheckResult unionResult(LicenseCheckResult result1,LicenseCheckResult result2){
		// A null input returns the other result itself. Otherwise the new result passes only if
		// both pass, has no message only if neither has one, holds result1's text before
		// result2's, sums the counts (invalid counts 2 and 1 give 3) and takes result1's type.
		if(result1==null){return result2;}
		if(result2==null){return result1;}
		LicenseCheckResult newResult=new LicenseCheckResult();
		if(result1.isPassflag()&&result2.isPassflag()){
			newResult.setPassflag(true);
		}else{
			newResult.setPassflag(false);
		}
		if(result1.isNoMessage()&&result2.isNoMessage()){
			newResult.setNoMessage(true);
		}else{
			newResult.setNoMessage(false);
		}
		newResult.getInvalidMessage().append(result1.getInvalidMessage())
			.append(result2.getInvalidMessage());
		newResult.getWarnMessage().append(result1.getWarnMessage())
			.append(result2.getWarnMessage());
		newResult.setInvalidCount(result1.getInvalidCount()+result2.getInvalidCount());
		newResult.setWarnCount(result1.getWarnCount()+result2.getWarnCount());
		newResult.setType(result1.getType());
		return newResult;
	}
	public boolean isNoMessage() {
		return noMessage;
	}
	public void setNoMessage(boolean noMessage) {
		this.noMessage = noMessage;
	}
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public boolean isPassflag() {
		return passflag;
	}
	public void setPassflag(boolean passflag) {
		this.passflag = passflag;
	}
	public StringBuffer getInvalidMessage() {
		return invalidMessage;
	}
	public void setInvalidMessage(StringBuffer invalidMessage) {
		this.invalidMessage = invalidMessage;
	}
	public StringBuffer getWarnMessage() {
		return warnMessage;
	}
	public void setWarnMessage(StringBuffer warnMessage) {
		this.warnMessage = warnMessage;
	}
	public int getInvalidCount() {
		return invalidCount;
	}
	public void setInvalidCount(int invalidCount) {
		this.invalidCount = invalidCount;
	}
	public int getWarnCount() {
		return warnCount;
	}
	public void setWarnCount(int warnCount) {
		this.warnCount = warnCount;
	}
	
}
