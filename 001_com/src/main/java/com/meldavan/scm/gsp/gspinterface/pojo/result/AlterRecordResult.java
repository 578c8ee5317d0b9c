/*
 * Extends the insert result, so callers get the new record's pkID plus the needRecord flag, which
 * stays false until set.
 */
package com.meldavan.scm.gsp.gspinterface.pojo.result;

/**
 * 变更方已填写的变更记录结果返回类
 * 
 */

public class AlterRecordResult extends InsertDBResult {

	private static final long serialVersionUID = 1L;

	private boolean needRecord;	//当前变更方是否需要再填写变更内容，还是直接进入托方生效环节；

	public boolean isNeedRecord() {
		return needRecord;
	}

	public void setNeedRecord(boolean needRecord) {
		this.needRecord = needRecord;
	}


}
