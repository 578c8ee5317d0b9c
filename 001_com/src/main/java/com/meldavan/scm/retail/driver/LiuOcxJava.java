/*
 * Wraps an ActiveX control hosted in an SWT OleFrame and exposes its automation methods as plain
 * Java calls: video preview, scanning to a file, resolution, scan size, rotation, colour and
 * threshold settings, device open and close, and ID card field reads. InitOcx must run first,
 * because every other method uses the frame, site or automation object it creates. Each automation
 * call looks up the dispatch ID by name with getIDsOfNames. If that ID is negative, the call
 * returns a default of nothing, false, 0 or an empty string. Otherwise it wraps any argument in a
 * one-element Variant array, invokes, and reads the returned Variant as a boolean, int or String.
 */
package com.meldavan.scm.retail.driver;

import org.eclipse.swt.SWT;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.OleControlSite;
import org.eclipse.swt.ole.win32.OleFrame;
import org.eclipse.swt.ole.win32.OleListener;
import org.eclipse.swt.ole.win32.Variant;
import org.eclipse.swt.widgets.Shell;

public class LiuOcxJava {
	private OleFrame _frame;
	/**
	 * Static, so all instances share it, and each InitOcx call overwrites it with the newest
	 * shell.
	 */
	private static Shell liuShell = null;
	private OleControlSite _site;
	/**
	 * Automation interface that every device method invokes through; it stays null until InitOcx
	 * has run.
	 */
	private OleAutomation _auto;

	/**
	 * The three objects must be built in this order: the frame needs the shell as parent, the
	 * control site needs the frame, and the automation object needs the site. The string argument
	 * is the class ID of the control the site instantiates.
	 */
	public void InitOcx(Shell sShell) {
		liuShell = sShell;
		_frame = new OleFrame(liuShell, SWT.NONE);
		_site = new OleControlSite(_frame, SWT.NONE, "{090457CB-DF21-41EB-84BB-39AAFC9E271A}");
		_auto = new OleAutomation(_site);
	}

	//设置窗体的Size
	public void SetFrameSize(int width, int height) {
		// Resizes the same frame as SetClientSize, so whichever of the two runs last decides the
		// size.
		_frame.setSize(width, height);
	}

	//设置客户区的Size
	public void SetClientSize(int cx, int cy) {
		// Same call as SetFrameSize. In OpenLTWnd, 850x600 is set first and then replaced by
		// 640x480, which leaves the frame at 640x480.
		_frame.setSize(cx, cy);
	}

	/**
	 * 在OCX控件上或者客户区添加事件函数
	 * @param eventID 事件ID
	 * @param listener 监听指针
	 */
	public void addEventListener(int eventID, OleListener listener) {
		// Events are registered on the control site, so eventID is an event number defined by the
		// hosted control.
		_site.addEventListener(eventID, listener);
	}

	/**
	 * 删除OCX控件上或者客户区添加事件函数
	 * @param eventID 事件ID
	 * @param listener 监听指针
	 */
	public void removeEventListener(int eventID, OleListener listener) {
		_site.removeEventListener(eventID, listener);
	}

	/**
	 * 开始预览视频
	 */
	public void StartPreview() {
		// The dispatch ID is looked up again on every call rather than cached.
		int[] startpreviewid = _auto.getIDsOfNames(new String[]{"StartPreview"});
		if (startpreviewid[0] < 0)
			return;
		_auto.invoke(startpreviewid[0]);
	}

	/**
	 * 停止预览视频
	 */
	public void StopPreview() {
		int[] stoppreviewid = _auto.getIDsOfNames(new String[]{"StopPreview"});
		if (stoppreviewid[0] < 0)
			return;
		_auto.invoke(stoppreviewid[0]);
	}

	/**
	 * 获取多张文然
	 * @param path 文然路径
	 */
	public void Scan(String path) {
		int[] scanId = _auto.getIDsOfNames(new String[]{"Scan"});
		if (scanId[0] < 0)
			return;

		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(path);

		// The return value is ignored, so the caller gets no indication of whether the scan
		// succeeded.
		_auto.invoke(scanId[0], dwParams);
	}

	/**
	 * 快速获取文然
	 * @param path 文然路径
	 */
	public Boolean QuickScan(String path) {
		int[] quickScanId = _auto.getIDsOfNames(new String[]{"QuickScan"});
		if (quickScanId[0] < 0)
			return false;

		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(path);
		// The Variant returned by invoke replaces the argument slot, and its boolean value becomes
		// the result.
		dwParams[0] = _auto.invoke(quickScanId[0], dwParams);
		boolean bOK = dwParams[0].getBoolean();
		return bOK;
	}

	/**
	 * 设置JPG质量
	 * @param jpgq JPG质量
	 */
	public void SetJPGQ(int jpgq) {
		int[] jpegQualityId = _auto.getIDsOfNames(new String[]{"SetJpegQuality"});
		if (jpegQualityId[0] < 0)
			return;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(jpgq);
		_auto.invoke(jpegQualityId[0], dwParams);
	}

	/**
	 * 设备属性
	 */
	public void Property() {
		int[] property = _auto.getIDsOfNames(new String[]{"Property"});
		if (property[0] < 0)
			return;
		_auto.invoke(property[0]);
	}

	/**
	 * 摄像头的分辨率个数
	 */
	public int GetResolutionCount() {
		int iCount = 0;
		int[] grc = _auto.getIDsOfNames(new String[]{"GetResolutionCount"});
		if (grc[0] < 0)
			return iCount;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(iCount);
		// The count comes from the return value of an invoke with no arguments; the array only
		// holds that result.
		dwParams[0] = _auto.invoke(grc[0]);
		iCount = dwParams[0].getInt();
		return iCount;
	}

	/**
	 * 摄像头分辨率宽度
	 * @param index 索引
	 */
	public int GetResolutionWidth(int index) {
		int iWidth = 0;
		int[] grw = _auto.getIDsOfNames(new String[]{"GetResolutionWidth"});
		if (grw[0] < 0)
			return iWidth;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(index);
		// The index is the only argument, and the control's return value is read as the width in
		// pixels. The index is meaningful in the range 0 to GetResolutionCount minus 1.
		dwParams[0] = _auto.invoke(grw[0], dwParams);
		iWidth = dwParams[0].getInt();
		return iWidth;
	}

	/**
	 * 摄像头分辨率高度
	 * @param index 索引
	 */
	public int GetResolutionHeight(int index) {
		int iHeight = 0;
		int[] grh = _auto.getIDsOfNames(new String[]{"GetResolutionHeight"});
		if (grh[0] < 0)
			return iHeight;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(index);
		dwParams[0] = _auto.invoke(grh[0], dwParams);
		iHeight = dwParams[0].getInt();
		return iHeight;
	}

	/**
	 * 设置分辨率索引
	 * @param index 分辨率索引
	 */
	public void SetResolution(int index) {
		int[] resolutionId = _auto.getIDsOfNames(new String[]{"SetResolution"});
		if (resolutionId[0] < 0)
			return;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(index);
		// Takes a position in the same list that GetResolutionWidth and GetResolutionHeight index.
		_auto.invoke(resolutionId[0], dwParams);
	}

	/**
	 * 获取纸张个数
	 */
	public int GetScanSizeCount() {
		int iCount = 0;
		int[] scanSizeCountId = _auto.getIDsOfNames(new String[]{"GetScanSizeCount"});
		if (scanSizeCountId[0] < 0)
			return iCount;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(iCount);
		// Like GetResolutionCount, the result comes from an invoke with no arguments.
		dwParams[0] = _auto.invoke(scanSizeCountId[0]);
		iCount = dwParams[0].getInt();
		return iCount;
	}

	/**
	 * 设置纸张尺寸
	 * @param index 纸张尺寸索引
	 */
	public void SetScanSize(int index) {
		int[] scanSizeId = _auto.getIDsOfNames(new String[]{"SetScanSize"});
		if (scanSizeId[0] < 0)
			return;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(index);
		_auto.invoke(scanSizeId[0], dwParams);
	}

	/**
	 * 设置视频旋转
	 * @param index 旋转索引
	 */
	public void SetVideoRotate(int index) {
		int[] videoRotateId = _auto.getIDsOfNames(new String[]{"SetVideoRotate"});
		if (videoRotateId[0] < 0)
			return;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(index);
		// Passes the index unchanged. OpenLTWnd sends combo positions whose labels run 0°, 90°,
		// 270°, 180°, so index 2 stands for 270°.
		_auto.invoke(videoRotateId[0], dwParams);
	}

	/**
	 * Set Color Space (0 color, 1 gray, 2 mono)
	 * @param index 0 color 1 gray 2 mono
	 */
	public void SetVideoColor(int index) {
		int[] videoColorId = _auto.getIDsOfNames(new String[]{"SetVideoColor"});
		if (videoColorId[0] < 0)
			return;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(index);
		_auto.invoke(videoColorId[0], dwParams);

	}

	/**
	 * Set MONO Threshold Value
	 * @param index 0---255
	 */
	public void SetThresVal(int index) {
		int[] thresholdId = _auto.getIDsOfNames(new String[]{"SetThresVal"});
		if (thresholdId[0] < 0)
			return;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(index);
		// The value goes to the control as given, with no clamping to the documented range of 0 to
		// 255.
		_auto.invoke(thresholdId[0], dwParams);

	}

	/**
	 * Invokes the control's method named OpenDevice; the Java name differs from the automation
	 * name.
	 */
	public void OpenScanner() {
		int[] opende = _auto.getIDsOfNames(new String[]{"OpenDevice"});
		if (opende[0] < 0)
			return;
		_auto.invoke(opende[0]);
	}

	/**
	 * Invokes the control's CloseDevice method. OpenLTWnd calls it after StopPreview when its
	 * window closes.
	 */
	public void CloseScanner() {
		int[] closedev = _auto.getIDsOfNames(new String[]{"CloseDevice"});
		if (closedev[0] < 0)
			return;
		_auto.invoke(closedev[0]);
	}

	public boolean IDCardRecognize() {
		int[] idcardrecognizeid = _auto.getIDsOfNames(new String[]{"IDCardRecognize"});
		if (idcardrecognizeid[0] < 0)
			return false;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant();
		// Invoked with no arguments; the result's boolean value is returned.
		dwParams[0] = _auto.invoke(idcardrecognizeid[0]);
		boolean bOK = dwParams[0].getBoolean();
		return bOK;
	}

	public String GetIDCardName() {
		String cardname = "";
		int[] grc = _auto.getIDsOfNames(new String[]{"GetIDCardName"});
		if (grc[0] < 0)
			return cardname;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(cardname);
		// Each ID card getter below follows this pattern: an invoke with no arguments whose result
		// is read as a String, or an empty string if the name lookup fails.
		dwParams[0] = _auto.invoke(grc[0]);
		cardname = dwParams[0].getString();
		return cardname;
	}

	public String GetIDCardSex() {
		String sex = "";
		int[] grc = _auto.getIDsOfNames(new String[]{"GetIDCardSex"});
		if (grc[0] < 0)
			return sex;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(sex);
		dwParams[0] = _auto.invoke(grc[0]);
		sex = dwParams[0].getString();
		return sex;
	}

	public String GetIDCardNation() {
		String nation = "";
		int[] grc = _auto.getIDsOfNames(new String[]{"GetIDCardNation"});
		if (grc[0] < 0)
			return nation;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(nation);
		dwParams[0] = _auto.invoke(grc[0]);
		nation = dwParams[0].getString();
		return nation;
	}

	public String GetIDCardBorn() {
		String born = "";
		int[] grc = _auto.getIDsOfNames(new String[]{"GetIDCardBorn"});
		if (grc[0] < 0)
			return born;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(born);
		dwParams[0] = _auto.invoke(grc[0]);
		born = dwParams[0].getString();
		return born;
	}

	public String GetIDCardAddr() {
		String addr = "";
		int[] grc = _auto.getIDsOfNames(new String[]{"GetIDCardAddr"});
		if (grc[0] < 0)
			return addr;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(addr);
		dwParams[0] = _auto.invoke(grc[0]);
		addr = dwParams[0].getString();
		return addr;
	}

	public String GetIDCardNo() {
		String no = "";
		int[] grc = _auto.getIDsOfNames(new String[]{"GetIDCardNo"});
		if (grc[0] < 0)
			return no;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(no);
		dwParams[0] = _auto.invoke(grc[0]);
		no = dwParams[0].getString();
		return no;
	}

	public String GetIDCardPolice() {
		String police = "";
		int[] grc = _auto.getIDsOfNames(new String[]{"GetIDCardPolice"});
		if (grc[0] < 0)
			return police;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(police);
		dwParams[0] = _auto.invoke(grc[0]);
		police = dwParams[0].getString();
		return police;
	}

	public String GetIDCardActive() {
		String active = "";
		int[] grc = _auto.getIDsOfNames(new String[]{"GetIDCardActive"});
		if (grc[0] < 0)
			return active;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(active);
		dwParams[0] = _auto.invoke(grc[0]);
		active = dwParams[0].getString();
		return active;
	}

	public String GetIDCardPICBase64(String filename) {
		String picbase = "";
		int[] grc = _auto.getIDsOfNames(new String[]{"GetIDCardPICBase64"});
		if (grc[0] < 0)
			return picbase;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(filename);
		// The file name is the single argument, and the control's return value is read as the
		// Base64 string.
		dwParams[0] = _auto.invoke(grc[0], dwParams);
		picbase = dwParams[0].getString();
		return picbase;
	}

	public String GetIDCardPhotoBase64(String filename) {
		String photobase = "";
		int[] grc = _auto.getIDsOfNames(new String[]{"GetIDCardPhotoBase64"});
		if (grc[0] < 0)
			return photobase;
		Variant[] dwParams = new Variant[1];
		dwParams[0] = new Variant(filename);
		// Same shape as GetIDCardPICBase64, but calls the control's GetIDCardPhotoBase64 method.
		dwParams[0] = _auto.invoke(grc[0], dwParams);
		photobase = dwParams[0].getString();
		return photobase;
	}
}
