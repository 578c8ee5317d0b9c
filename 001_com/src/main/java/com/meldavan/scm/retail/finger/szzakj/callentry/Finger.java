/*
 * Drives a fingerprint reader through the native FingerLibrary calls from an SWT window. fP_start
 * builds an image preview canvas, a grid of operation buttons and two status labels, then runs the
 * event loop until the shell closes. Nearly every button handler follows the same cycle: close any
 * handle held in p[0], reconnect over USB or serial according to isusb, run its device commands,
 * then close again. Capture-based operations go through fP_getChar, and register, match and delete
 * act on the slot in m_Fpid, which the ID prompt sets just before. Status and errors go to
 * lab_info and are echoed to standard output.
 */
package com.meldavan.scm.retail.finger.szzakj.callentry;

import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.driver.FileUtil;
import com.meldavan.scm.retail.finger.szzakj.library.FingerLibrary;
import com.meldavan.scm.retail.finger.szzakj.library.FingerMatchLibrary;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class Finger extends Thread {

	/**
	 * Created during construction, so under SWT the constructing thread becomes the UI thread;
	 * fP_start and every widget-touching method, including fP_showInfomation, must run on that
	 * same thread.
	 */
	Display display = new Display();

	Shell shell = new Shell(display);

	CLabel lab_info;
	Canvas imgCanvas;
	Image image;
	CLabel FPdb;
	Button btn_Com;
	Button btn_Closecom;
	Button btn_Usb;
	Button btn_CloseUsb;
	Button btn_GetImg;
	Button btn_Match;
	Button btn_Register;
	Button btn_Search;
	Button btn_Delete;
	Button btn_TotalCount;
	Button btn_Clear;
	Button btn_DBData;

	public Button getBtn_Com() {
		return btn_Com;
	}

	public void setBtn_Com(Button btn_Com) {
		this.btn_Com = btn_Com;
	}

	public Button getBtn_Closecom() {
		return btn_Closecom;
	}

	public void setBtn_Closecom(Button btn_Closecom) {
		this.btn_Closecom = btn_Closecom;
	}

	public Button getBtn_Usb() {
		return btn_Usb;
	}

	public void setBtn_Usb(Button btn_Usb) {
		this.btn_Usb = btn_Usb;
	}

	public Button getBtn_CloseUsb() {
		return btn_CloseUsb;
	}

	public void setBtn_CloseUsb(Button btn_CloseUsb) {
		this.btn_CloseUsb = btn_CloseUsb;
	}

	public Button getBtn_GetImg() {
		return btn_GetImg;
	}

	public void setBtn_GetImg(Button btn_GetImg) {
		this.btn_GetImg = btn_GetImg;
	}

	public Button getBtn_Match() {
		return btn_Match;
	}

	public void setBtn_Match(Button btn_Match) {
		this.btn_Match = btn_Match;
	}

	public Button getBtn_Register() {
		return btn_Register;
	}

	public void setBtn_Register(Button btn_Register) {
		this.btn_Register = btn_Register;
	}

	public Button getBtn_Search() {
		return btn_Search;
	}

	public void setBtn_Search(Button btn_Search) {
		this.btn_Search = btn_Search;
	}

	public Button getBtn_Delete() {
		return btn_Delete;
	}

	public void setBtn_Delete(Button btn_Delete) {
		this.btn_Delete = btn_Delete;
	}

	public Button getBtn_TotalCount() {
		return btn_TotalCount;
	}

	public void setBtn_TotalCount(Button btn_TotalCount) {
		this.btn_TotalCount = btn_TotalCount;
	}

	public Button getBtn_Clear() {
		return btn_Clear;
	}

	public void setBtn_Clear(Button btn_Clear) {
		this.btn_Clear = btn_Clear;
	}

	public Button getBtn_DBData() {
		return btn_DBData;
	}

	public void setBtn_DBData(Button btn_DBData) {
		this.btn_DBData = btn_DBData;
	}

	static int IMAGE_SIZE = 73728;

	static String dllfile = "ZAZAPIt";
	static String matchdllfile = "ARITH_LIB";

	/**
	 * A single-element array so ZAZOpenDeviceEx can write the opened handle back into p[0]; every
	 * later call reads the handle from here, and each operation closes p[0] before reopening.
	 */
	int[] p = { -1 }; // 设备句柄
	/**
	 * Selects the transport for every reconnect: true uses fP_ConnectUsb, false uses fP_connectCom
	 * with m_com and m_baud. It also gates the image upload in fP_getChar. The Open USB and Open
	 * Serial handlers change it only after their connect succeeds.
	 */
	boolean isusb = true;
	int m_com = 2;
	int m_baud = 57600;
	/**
	 * Template slot used by register, match and delete, and part of the saved image's directory
	 * path; fP_IdIntputDialog overwrites it, and a fully successful fP_register advances it by
	 * one.
	 */
	int m_Fpid = 0;

	// 按钮权限类型
	private String opType;

	public int getM_Fpid() {
		return m_Fpid;
	}

	public void setM_Fpid(int m_Fpid) {
		this.m_Fpid = m_Fpid;
	}

	public Finger() {
	}

	public Finger(String opType) {
		this.opType = opType;
	}

	/**
	 * Must run after fP_start has created the buttons, because it dereferences them. Only
	 * "op_all_no" changes anything, disabling every button; "op_all_yes", any other text, or a
	 * value ObjectHelper.isNULL reports as absent leaves them all enabled.
	 */
	private void opGrant(String opType) {
		if (!ObjectHelper.isNULL(opType)) {
			if (opType.equals("op_all_no")) {		//全部无权限
				btn_Com.setEnabled(false);
				btn_Closecom.setEnabled(false);
				btn_Usb.setEnabled(false);
				btn_CloseUsb.setEnabled(false);
				btn_GetImg.setEnabled(false);
				btn_Match.setEnabled(false);
				btn_Register.setEnabled(false);
				btn_Search.setEnabled(false);
				btn_Delete.setEnabled(false);
				btn_TotalCount.setEnabled(false);
				btn_Clear.setEnabled(false);
				btn_DBData.setEnabled(false);
				btn_Search.setEnabled(false);
			} else if (opType.equals("op_all_yes")) {		//全部有权限
				;
			}
		}
	}
	
	/**
	 * Reconnects on the current transport only to refresh the FPdb label from the device index,
	 * then closes.
	 */
	private void fP_showDBData() {
		int ret = 0;

		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);

		if (isusb == true) {
			ret = fP_ConnectUsb();
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return;
			}
		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return;
			}
		}

		fP_showDB();

		fP_connectClose();
	}

	private void fP_totalCount() {
		int ret = 0;
		int nDevAddr = -1;

		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);

		if (isusb == true) {
			ret = fP_ConnectUsb();
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return;
			}
		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return;
			}
		}

		// One-element out array that ZAZTemplateNum fills with the count shown to the user.
		int[] templetNum = new int[1];
		ret = FingerLibrary.Fingerdll.ZAZTemplateNum(p[0], nDevAddr, templetNum);
		fP_showInfomation("现有指纹数:" + Integer.toString(templetNum[0]));
		fP_connectClose();
	}

	/**
	 * Empties the whole template store on the device and, on success, refreshes the FPdb label so
	 * it shows no IDs.
	 */
	private void fP_clear() {
		int ret = 0;
		int nDevAddr = -1;

		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);

		if (isusb == true) {
			ret = fP_ConnectUsb();
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return;
			}
		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return;
			}
		}

		ret = FingerLibrary.Fingerdll.ZAZEmpty(p[0], nDevAddr);
		if (ret != 0) {
			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			fP_connectClose();
			return;
		} else {
			fP_showInfomation("清空指纹库完成");
			fP_showDB();
		}
		fP_connectClose();
	}

	/**
	 * Captures one finger into buffer 1 and searches stored templates for it. A found ID and score
	 * are only displayed in lab_info; every failure path closes the device first.
	 */
	public int fP_search() {
		int userId = -1;
		int ret = 0;
		int nDevAddr = -1;

		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);

		if (isusb == true) {
			ret = fP_ConnectUsb();
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return userId;
			}
		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return userId;
			}
		}

		if (fP_getChar(p[0], nDevAddr, 1) != 1) {
			fP_connectClose();
			return userId;
		}

		try {
			// The 200 ms pauses between device commands recur in match and register as well; keep
			// them when reordering steps.
			Thread.sleep(200);
		} catch (InterruptedException e2) {
			e2.printStackTrace();
		}

		int[] nScore = new int[1];
		int[] iPageID = new int[1];
		int start_s = 0;
		int end_s = 1000;

		// Searches slots start_s to end_s against buffer 1; on success iPageID[0] and nScore[0]
		// receive the matching slot and score, and any nonzero return is reported as no match.
		ret = FingerLibrary.Fingerdll.ZAZHighSpeedSearch(p[0], nDevAddr, 1, start_s, end_s, iPageID, nScore);

		if (ret == 0) {
			fP_showInfomation("找到相同手指！ID:" + Integer.toString(iPageID[0]) + "       得分:" + Integer.toString(nScore[0]));
		} else {
			if (ret == 9) {
				fP_showInfomation("未找到相同指纹");
			} else {
				fP_showInfomation("未找到相同指纹");
			}
		}
		fP_connectClose();

		return userId;
	}

	/**
	 * Verification against one slot: the live capture goes to buffer 1, the stored template for
	 * m_Fpid is loaded into buffer 2, and ZAZMatch compares the two buffers, writing the score
	 * into nScore.
	 */
	private void fP_match() {

		int ret = 0;
		int nDevAddr = -1;

		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);

		if (isusb == true) {
			ret = fP_ConnectUsb();
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return;
			}
		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return;
			}
		}

		if (fP_getChar(p[0], nDevAddr, 1) != 1) {
			fP_connectClose();
			return;
		}

		try {
			Thread.sleep(200);
		} catch (InterruptedException e2) {
			e2.printStackTrace();
		}

		ret = FingerLibrary.Fingerdll.ZAZLoadChar(p[0], nDevAddr, 2, m_Fpid);
		if (ret != 0) {
			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			fP_connectClose();
			return;
		}
		fP_showInfomation("加载指纹成功");

		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		int[] nScore = new int[1];
		// The score is displayed whatever ZAZMatch returns and whatever its value, so the user
		// judges the result from the number.
		ret = FingerLibrary.Fingerdll.ZAZMatch(p[0], nDevAddr, nScore);

		if (nScore[0] < 100) {
			fP_showInfomation("比对得分:" + Integer.toString(nScore[0]));
		} else {
			fP_showInfomation("比对得分:" + Integer.toString(nScore[0]));
		}
		fP_connectClose();
	}

	// 比对方法测试
	public void matchTest() {
		// Src and Dst are built from the same hex string, so UserMatch compares a template with
		// itself at SecLevel 1; MatchScore is an output array and only result is displayed.
		String stringSrc = "03015b1a000080000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000004f0403be310501fe5e0619fe418e42de5f94c4be1c99953e0f9c6bde1d1f54fe393855be4db899be7038883e57899a1f2c8c571f4e8dd91f5513999f4c1818df731c1bff352615df4c2d18bf66b59d1f10b88f7f173bce5f38bf515f2d3a519c25b42bd42239901200000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
		int result = 0;
		byte Src[] = new byte[256];
		Src = HexString2Bytes(stringSrc);
		byte Dst[] = new byte[256];
		Dst = HexString2Bytes(stringSrc);
		int SecLevel = 1;
		int MatchScore[] = new int[2];
		result = FingerMatchLibrary.FingerMatchdll.UserMatch(Src, Dst, SecLevel, MatchScore);
		fP_showInfomation("比对结果" + result);
	}

	/**
	 * 16进制表示的字符串转换为字节数组
	 * @param src 要编码的16进制格式字符串
	 * @return 16进制表示的字节数组
	 */
	public static byte[] HexString2Bytes(String src) {
		// Always returns exactly 256 bytes built from the first 512 characters. A string shorter
		// than 512 characters throws ArrayIndexOutOfBoundsException, and characters beyond 512 are
		// ignored.
		byte[] ret = new byte[256];
		byte[] tmp = src.getBytes();
		for (int i = 0; i < 256; i++) {
			ret[i] = uniteBytes(tmp[i * 2], tmp[i * 2 + 1]);
		}
		return ret;
	}

	/**
	 * 将两个ASCII字符合成一个字节；
	 * 如："EF"--> 0xEF
	 * @param src0 byte
	 * @param src1 byte
	 * @return byte
	 */
	public static byte uniteBytes(byte src0, byte src1) {
		// Each character is decoded as one hex digit, so a non-hex character throws
		// NumberFormatException. Example "EF": 'E' gives 14, shifted left by 4 it becomes 0xE0;
		// 'F' gives 15; 0xE0 XOR 0x0F is 0xEF. XOR works like OR here because the two nibbles
		// never overlap.
		byte _b0 = Byte.decode("0x" + new String(new byte[] { src0 }));
		_b0 = (byte) (_b0 << 4);
		byte _b1 = Byte.decode("0x" + new String(new byte[] { src1 }));
		byte ret = (byte) (_b0 ^ _b1);
		return ret;
	}

	/**
	 * Returns true only if both captures, the merge and the store all succeed. The order matters
	 * because ZAZRegModule needs feature buffers 1 and 2 filled, and ZAZStoreChar then saves
	 * buffer 1 to slot m_Fpid.
	 */
	public boolean fP_register() {

		int ret;
		int nDevAddr = -1;

		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);

		if (isusb == true) {
			ret = fP_ConnectUsb();
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return false;
			}
		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return false;
			}
		}

		// 第一次获取图像并生成特征
		if (fP_getChar(p[0], nDevAddr, 1) != 1) {
			fP_connectClose();
			return false;
		}

		try {
			Thread.sleep(200);
		} catch (InterruptedException e2) {
			e2.printStackTrace();
		}

		// 第二次获取图像并生成特征
		if (fP_getChar(p[0], nDevAddr, 2) != 1) {
			fP_connectClose();
			return false;
		}

		try {
			Thread.sleep(200);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		// 合成指纹模板
		ret = FingerLibrary.Fingerdll.ZAZRegModule(p[0], nDevAddr);
		if (ret != 0) {
			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			fP_connectClose();
			return false;
		} else {
			fP_showInfomation("合成指纹模板成功");
		}

		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// 存储指纹
		ret = FingerLibrary.Fingerdll.ZAZStoreChar(p[0], nDevAddr, 1, m_Fpid);
		if (ret != 0) {
			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			fP_connectClose();
			return false;
		} else {
			fP_showInfomation("存储指纹成功");
			fP_showDB();
		}

		// Advances the slot so a repeated call without a new ID prompt would store into the next
		// slot; the button handlers always prompt first, which resets it.
		m_Fpid = m_Fpid + 1;
		fP_connectClose();

		return true;
	}

	/**
	 * 	"获取指纹特征"<br>
	 * 
	 * fP_getChar:<br>     
	 * @param hHandle
	 * @param nDevAddr
	 * @param buffer
	 * @return
	 */
	int fP_getChar(int hHandle, int nDevAddr, int buffer) {
		int ret = 0;
		byte[] ImgData = new byte[IMAGE_SIZE];
		String strFile = "";
		int iBuffer = buffer;
		int timeout = 20; // 检测手指超时计数
		timeout = 50;
		// Return code 2 is the only one that keeps polling; any other nonzero code aborts at once.
		// The loop ends when timeout reaches 0, either because a capture succeeded or after 50
		// polls about 10 ms apart; the ret check after the loop tells these apart.
		while (timeout != 0) {
			ret = FingerLibrary.Fingerdll.ZAZGetImage(hHandle, nDevAddr);
			if (ret == 2) {
				fP_showInfomation("请将手指平放在传感器上...");
			} else if (ret != 0) {
				fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
				return 0;
			} else {
				fP_showInfomation("获取图像成功...");
				timeout = 0;
			}
			if (ret == 2) {
				// 没有手指时等待
				fP_showInfomation("等待手指平放在传感器上-" + Integer.toString(timeout) + "秒");
				if (timeout < 0) {
					fP_showInfomation("等待超时");
					return 0;
				} else {
					timeout--;
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		if (ret != 0) {
			fP_showInfomation("获取图像等待超时...");
			return 0;
		}

		if (isusb == true) {
			fP_showInfomation("正在上传图像请等待...");

			int[] ImgLen = new int[1];
			ret = FingerLibrary.Fingerdll.ZAZUpImage(hHandle, nDevAddr, ImgData, ImgLen);
			if (ret != 0) {
				fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
				return 0;
			}

			// The image folder is rebuilt from m_Fpid on every capture, so captures for the same
			// ID overwrite the same ZAZFinger.bmp. A failure to create the folder is only printed,
			// and the BMP write then reports its own error.
			strFile = "C:" + File.separator + "examplecorp" + File.separator + "prescription" + File.separator + "fingerfp" + m_Fpid + File.separator;

			try {
				FileUtil.createFile(strFile);		// 创建文件目录
			} catch (IOException e) {
				e.printStackTrace();
			}
			strFile += "ZAZFinger.bmp";

			ret = FingerLibrary.Fingerdll.ZAZImgData2BMP(ImgData, strFile);
			if (ret != 0) {
				fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
				return 0;
			}

			fP_showImage(strFile);		// 显示图片
		}

		// 生成指纹特征
		ret = FingerLibrary.Fingerdll.ZAZGenChar(hHandle, nDevAddr, iBuffer);
		if (ret != 0) {
			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			return 0;
		} else {
			fP_showInfomation("生成指纹特征" + Integer.toString(buffer));
			return 1;
		}
	}

	/**
	 * Removes the template at slot m_Fpid, with 1 passed as the last argument to ZAZDelChar, and
	 * on success refreshes the FPdb label.
	 */
	private void fP_delete() {
		int ret = 0;
		int nDevAddr = -1; // 默认地址为-1

		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);

		if (isusb == true) {
			ret = fP_ConnectUsb();
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return;
			}
		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret == 0) {
				;
			} else {
				fP_connectClose();
				return;
			}
		}

		ret = FingerLibrary.Fingerdll.ZAZDelChar(p[0], nDevAddr, m_Fpid, 1);
		if (ret != 0) {
			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			fP_connectClose();
			return;
		} else {
			fP_showInfomation("成功删除ID:" + Integer.toString(m_Fpid));
			fP_showDB();
		}

		fP_connectClose();
	}

	/**
	 * Builds the whole window, applies opGrant once every button exists, then blocks in the SWT
	 * event loop until the shell is disposed; it does not return while the window is open.
	 */
	public void fP_start() {
		shell.setLayout(new FillLayout());
		shell.setText("指纹仪注册识别校验V0.0.1");
		shell.setSize(500, 460);

		Composite composite = new Composite(shell, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		composite.setLayout(gridLayout);

		Group group = new Group(composite, SWT.NONE);
		group.setText("指纹图像预览区");
		group.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		group.setLayout(new GridLayout());

		Group group0 = new Group(group, SWT.H_SCROLL);
		imgCanvas = new Canvas(group0, SWT.BORDER);
		imgCanvas.setBounds(5, 10, 256, 288);

		// 显示默认图片
		{
			// Relative path, so the default image loads only when the working directory contains
			// images/fingerLogo.bmp; otherwise fP_showImage prints the exception and the canvas
			// paints "No image".
			String imgPath = "images/fingerLogo.bmp";
			fP_showImage(imgPath);
		}

		// 操作区域窗口
		Group group1 = new Group(composite, 65536);
		group1.setText("操作");

		// 操作区域自适应大小
		group1.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		group1.setLayout(new GridLayout());

		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.makeColumnsEqualWidth = true;
		layout.verticalSpacing = 10;
		layout.horizontalSpacing = 20;
		group1.setLayout(layout);

		//打开串口
		{
			btn_Com = new Button(group1, SWT.PUSH);
			btn_Com.setText("打开串口");
			btn_Com.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			btn_Com.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// Cancel returns null and exits quietly, empty or non-numeric input shows a
					// message, and only a parsed integer reaches m_com.
					String str = JOptionPane.showInputDialog("请输入串口号:");
					int ret;
					try {
						if (str == null) {
							return;
						} else if (str.equals("")) {
							MessageDialog.openInformation(shell, "提示信息", "请输入数字");
							return;
						} else {
							m_com = Integer.parseInt(str);
						}
					} catch (Exception ex) {
						MessageDialog.openInformation(shell, "提示信息", "请输入数字");
						ex.printStackTrace();
						return;
					}

					// Tries baud rates in a fixed order, 57600, 19200, 9600, 115200, 460800,
					// 38400, stopping at the first that connects. m_baud keeps that rate for every
					// later serial reconnect; each failed attempt shows its own message.
					m_baud = 57600;
					ret = fP_connectCom(m_com, m_baud);
					if (ret != 0) {
						m_baud = 19200;
						ret = fP_connectCom(m_com, m_baud);
					}
					if (ret != 0) {
						m_baud = 9600;
						ret = fP_connectCom(m_com, m_baud);
					}
					if (ret != 0) {
						m_baud = 115200;
						ret = fP_connectCom(m_com, m_baud);
					}
					if (ret != 0) {
						m_baud = 460800;
						ret = fP_connectCom(m_com, m_baud);
					}
					if (ret != 0) {
						m_baud = 38400;
						ret = fP_connectCom(m_com, m_baud);
					}
					if (ret != 0) {
						return;
					}

					// Set only after a successful connect, so a failed probe leaves the previous
					// transport choice in effect.
					isusb = false;

					fP_showDB();
					fP_showPara();
					fP_connectClose();
				}
			});
		}

		//关闭串口
		{
			btn_Closecom = new Button(group1, SWT.PUSH);
			btn_Closecom.setText("关闭串口");
			btn_Closecom.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			btn_Closecom.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);
					fP_showInfomation("关闭串口成功");
				}

			});
		}


		// 打开USB
		{
			btn_Usb = new Button(group1, SWT.PUSH);
			btn_Usb.setText("打开USB");
			btn_Usb.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			btn_Usb.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);
					int ret = 0;
					FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);
					// On success this shows the slot list and device parameters while the handle
					// is still open, then closes it like every other operation.
					ret = fP_ConnectUsb();
					if (ret == 0) {
						;
					} else {
						fP_connectClose();
						return;
					}

					isusb = true;
					fP_showDB();
					fP_showPara();
					fP_connectClose();
				}

			});
		}

		// 关闭USB
		{
			btn_CloseUsb = new Button(group1, SWT.PUSH);
			btn_CloseUsb.setText("关闭USB");
			btn_CloseUsb.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			btn_CloseUsb.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);
					fP_showInfomation("关闭usb成功");
				}

			});
		}

		// 获取图像
		{
			btn_GetImg = new Button(group1, SWT.PUSH);
			btn_GetImg.setText("获取图像");
			btn_GetImg.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			btn_GetImg.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					fP_getOneImg();
				}
			});
		}

		// 比对指纹
		{
			btn_Match = new Button(group1, SWT.PUSH);
			btn_Match.setText("比对指纹");
			btn_Match.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			btn_Match.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// Match, register and delete first ask for the slot ID; a cancelled or invalid
					// entry skips the device work entirely and leaves m_Fpid unchanged.
					boolean haveflag = fP_IdIntputDialog();
					if (true == haveflag) {
						fP_match();		// sdk上的验证方法
					}
				}
			});
		}

		// 注册指纹
		{
			btn_Register = new Button(group1, SWT.PUSH);
			btn_Register.setText("注册指纹");
			btn_Register.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			btn_Register.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					boolean haveflag = fP_IdIntputDialog();
					if (true == haveflag) {
						fP_register();
					}
				}
			});
		}

		// 搜索指纹
		{
			btn_Search = new Button(group1, SWT.PUSH);
			btn_Search.setText("搜索指纹");
			btn_Search.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			btn_Search.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					fP_search();
				}

			});
		}

		// 删除指纹
		{
			btn_Delete = new Button(group1, SWT.PUSH);
			btn_Delete.setText("删除指纹");
			btn_Delete.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			btn_Delete.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					boolean haveflag = fP_IdIntputDialog();
					if (true == haveflag) {
						fP_delete();
					}
				}

			});
		}

		// 指纹总数
		{
			btn_TotalCount = new Button(group1, SWT.PUSH);
			btn_TotalCount.setText("指纹总数");
			btn_TotalCount.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			btn_TotalCount.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					fP_totalCount();
				}

			});
		}

		// 清空指纹
		{
			btn_Clear = new Button(group1, SWT.PUSH);
			btn_Clear.setText("清空指纹");
			btn_Clear.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			btn_Clear.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					fP_clear();
				}

			});
		}


		// 指纹库
		{
			btn_DBData = new Button(group1, SWT.PUSH);
			btn_DBData.setText("指纹库");
			btn_DBData.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			btn_DBData.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					fP_showDBData();
				}

			});
		}

		// 提示信息窗口
		Group group2 = new Group(composite, SWT.NONE);
		group2.setText("提示");
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.horizontalSpan = 2;		// 占据2列宽度
		group2.setLayoutData(gridData);
		group2.setLayout(new GridLayout());
		FPdb = new CLabel(group2, SWT.SHADOW_NONE);
		FPdb.setAlignment(SWT.CENTER);
		FPdb.setText("指纹库：");
		lab_info = new CLabel(group2, SWT.SHADOW_NONE);
		lab_info.setText("提示：                                             ");

		// Must follow creation of all buttons, since opGrant calls setEnabled on each of them.
		opGrant(opType);
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}

	}

	/**
	 * 	"显示图片用于测试"<br>
	 * 
	 * fP_showEOTImage:<br>     
	 * @param bmpFileName
	 */
	private void fP_showEOTImage(String bmpFileName) {
		try {
			image = new Image(display, bmpFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		imgCanvas.redraw();
		imgCanvas.addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent arg0) {
				if (image == null) {
					arg0.gc.drawString("No image", 0, 0);
				} else {
					arg0.gc.drawImage(image, 0, 0);
				}
			}
		});
	}

	/**
	 * A single capture attempt with no polling: return code 2 only prompts the user and closes. A
	 * success uploads, saves and previews the image the same way fP_getChar does on USB, but
	 * generates no features.
	 */
	void fP_getOneImg() {		// 获取图像
		int ret = 0;
		int nDevAddr = -1;

		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);

		if (isusb == true) {
			ret = fP_ConnectUsb();
			if (ret == 0) {
				;
			} else {
				return;
			}
		} else {
			ret = fP_connectCom(m_com, m_baud);
			if (ret == 0) {
				;
			} else {
				return;
			}
		}

		ret = FingerLibrary.Fingerdll.ZAZGetImage(p[0], nDevAddr);
		if (ret == 2) {
			fP_showInfomation("请将手指平放在传感器上...");
			fP_connectClose();
			return;
		}
		if (ret == 0)
		{
			fP_showInfomation("获取图像成功...");

			byte[] ImgData = new byte[IMAGE_SIZE];
			int[] ImgLen = new int[1];

			fP_showInfomation("上传图像中，请等待...");
			ret = FingerLibrary.Fingerdll.ZAZUpImage(p[0], nDevAddr, ImgData, ImgLen);
			if (ret != 0)
			{
				fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
				fP_connectClose();
				return;
			}

			String strFile = "C:" + File.separator + "examplecorp" + File.separator + "prescription" + File.separator + "fingerfp" + m_Fpid + File.separator;

			try {
				FileUtil.createFile(strFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
			strFile += "ZAZFinger.bmp";

			ret = FingerLibrary.Fingerdll.ZAZImgData2BMP(ImgData, strFile);
			if (ret != 0)
			{
				fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
				fP_connectClose();
				return;
			}
			else
			{
				fP_showImage(strFile);
				fP_showInfomation("获取图像成功...");
				fP_connectClose();
			}
		}
		else
		{
			fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
			fP_connectClose();
		}

	}

	private void fP_showImage(String bmpFileName) {
		try {
			// If the load throws, image keeps its previous value, so the canvas goes on showing
			// the last image that loaded.
			image = new Image(display, bmpFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		imgCanvas.redraw();
		// The listener reads the image field at paint time, so a later reassignment of image is
		// what the next redraw shows.
		imgCanvas.addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent arg0) {
				if (image == null) {
					arg0.gc.drawString("No image", 0, 0);
				} else {
					arg0.gc.drawImage(image, 0, 0);
				}
			}
		});
	}

	// 指纹输入弹出框
	boolean fP_IdIntputDialog() {
		// Returns true only when the entry parses as an integer, which it also stores in m_Fpid;
		// cancel returns false silently and empty or non-numeric input shows a message first.
		String str = JOptionPane.showInputDialog("指纹ID:");
		try {
			if (str == null) {
				return false;
			} else if (str.equals("")) {
				MessageDialog.openInformation(shell, "提示信息", "请输入数字");
				return false;
			} else {
				m_Fpid = Integer.parseInt(str);
			}
		} catch (Exception ex) {
			MessageDialog.openInformation(shell, "提示信息", "请输入数字");
			ex.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * Returns 0 when opened and verified, 1 when the open worked but ZAZVfyPwd failed (the device
	 * is closed again), and 2 when the open failed. The rate is passed as a multiple of 9600:
	 * 57600 becomes 6, 115200 becomes 12, 460800 becomes 48.
	 */
	int fP_connectCom(int icom, int band) {

		int ret = 0;
		byte[] iPwd = new byte[4];
		int nDevAddr = -1;

		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);
		// 波特率以9600的倍数传入
		ret = FingerLibrary.Fingerdll.ZAZOpenDeviceEx(p, 1, icom, (int) (band / 9600), 2, 0);
		if (ret == 0)
		{
			ret = FingerLibrary.Fingerdll.ZAZVfyPwd(p[0], nDevAddr, iPwd);
			if (ret == 0) {
				return 0;
			} else {
				fP_showInfomation("打开COM设备失败,请查看设备是否连接");
				fP_connectClose();
				return 1;
			}
		} else {
			FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);
			fP_showInfomation("串口被占用，请检查串口号及波特率");
			return 2;
		}
	}

	/**
	 * Returns 0 when an open succeeded and ZAZVfyPwd passes, otherwise 1 after showing the same
	 * failure message. Both open calls are always attempted, with second argument 0 and then 2,
	 * and the later success decides devce_usb and the handle left in p[0].
	 */
	private int fP_ConnectUsb() {
		int ret = 0;
		int devce_usb = 0;
		byte[] iPwd = new byte[4];
		int nDevAddr = -1;

		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);
		ret = FingerLibrary.Fingerdll.ZAZOpenDeviceEx(p, 0, 0, 0, 2, 0);
		if (ret == 0) {
			devce_usb = 1;
		}
		ret = FingerLibrary.Fingerdll.ZAZOpenDeviceEx(p, 2, 0, 0, 2, 0);
		if (ret == 0) {
			devce_usb = 2;
		}
		if (devce_usb == 1) {
			ret = FingerLibrary.Fingerdll.ZAZVfyPwd(p[0], nDevAddr, iPwd);
			if (ret == 0) {
				return 0;
			} else {
				fP_showInfomation("打开USB设备失败,请查看设备是否连接");
				return 1;
			}
		} else if (devce_usb == 2) {
			ret = FingerLibrary.Fingerdll.ZAZVfyPwd(p[0], nDevAddr, iPwd);
			if (ret == 0) {
				return 0;
			} else {
				fP_showInfomation("打开USB设备失败,请查看设备是否连接");
				return 1;
			}
		} else {
			fP_showInfomation("打开USB设备失败,请查看设备是否连接");
			return 1;
		}
	}

	private void fP_connectClose() {
		FingerLibrary.Fingerdll.ZAZCloseDeviceEx(p[0]);
	}

	/**
	 * Reads the device parameter table into a 512-byte buffer and formats it as text. Each numeric
	 * field is two bytes combined high byte first; the assembled text goes only to standard
	 * output, and lab_info receives just the transport line. A read failure returns silently.
	 */
	void fP_showPara() {
		byte[] iParTable = new byte[512];
		int ret = 0;
		int nDevAddr = -1;

		ret = FingerLibrary.Fingerdll.ZAZReadInfPage(p[0], nDevAddr, iParTable);
		if (ret != 0) {
			return;
		}

		String strTemp = "", strPara = "";
		int mCap = (iParTable[4] << 8) + iParTable[5];
		strTemp = "指纹库大小：" + Integer.toString(mCap) + "\r\n";
		strPara += strTemp;

		int nLevel = (iParTable[6] << 8) + iParTable[7];
		strTemp = "安全等级：" + Integer.toString(nLevel) + "\r\n";
		strPara += strTemp;

		int nPackSize = (iParTable[12] << 8) + iParTable[13];
		// The stored value is an exponent: 0 gives 32 bytes, 2 gives 128, 3 gives 256.
		nPackSize = (int) (32 * (Math.pow(2, nPackSize)));
		strTemp = "数据包大小：" + Integer.toString(nPackSize) + "bytes\r\n";
		strPara += strTemp;

		int nBaud = (iParTable[14] << 8) + iParTable[15];
		// Stored as a multiple of 9600, the same unit fP_connectCom sends, so 6 displays as 57600.
		strTemp = "波特率：" + Integer.toString(nBaud * 9600) + "bps\r\n";
		strPara += strTemp;

		strPara += "产品型号：";
		byte[] sss = new byte[8];
		// The three text fields are 8 bytes each at offsets 28, 36 and 44. sss is reused, but each
		// loop overwrites all 8 bytes, and the bytes are decoded with the platform charset.
		for (int i = 28; i < 28 + 8; i++) {
			sss[i - 28] = iParTable[i];
		}

		strTemp = new String(sss);
		strPara += strTemp;

		strPara += "\r\n";
		strPara += "软件版本:";
		for (int i = 36; i < 36 + 8; i++) {
			sss[i - 36] = iParTable[i];
		}

		strTemp = new String(sss);
		strPara += strTemp;

		strPara += "\r\n";
		strPara += "厂家名称：";
		for (int i = 44; i < 44 + 8; i++) {
			sss[i - 44] = iParTable[i];
		}

		strTemp = new String(sss);
		strPara += strTemp;

		strPara += "\r\n";
		if (isusb == true) {
			strPara += "打开USB成功 ";
			fP_showInfomation("打开USB成功 ");
		} else {
			strPara += "打开串口成功 ";
			fP_showInfomation("打开串口成功 ");
		}
		System.out.println(strPara);
	}

	/**
	 * Reads four 32-byte index pages, 1024 bits in all. Each set bit marks an occupied slot
	 * numbered page*256 + byte*8 + bit. The occupied slots are joined into a comma list for FPdb;
	 * a page read error shows the error and leaves the label unchanged.
	 */
	int fP_showDB() {
		int ret = 0;
		int nDevAddr = -1;
		byte[] indextable = new byte[32];

		String tmp = "";

		for (int moban = 0; moban < 4; moban++) {
			ret = FingerLibrary.Fingerdll.ZAZReadIndexTable(p[0], nDevAddr, moban, indextable);
			if (ret != 0) {
				fP_showInfomation(FingerLibrary.Fingerdll.ZAZErr2Str(ret));
				return 1;
			} else {
				for (int ari = 0; ari < 32; ari++) {
					for (int i = 0; i < 8; i++) {
						int temp = indextable[ari];
						int ttt = 1 << i;
						temp = temp & ttt;
						if (temp != 0) {
							// Example: page 1, byte 3, bit 5 gives 256 + 24 + 5 = 285, so the list
							// gains "285,".
							int m_Addr = moban * 32 * 8 + ari * 8 + i;
							tmp += Integer.toString(m_Addr) + ",";
						}

					}
				}
			}
		}
		FPdb.setText(tmp);
		System.out.println(tmp);
		return 1;
	}

	/**
	 * Callable only after fP_start has created lab_info, and only on the UI thread, because it
	 * writes to the label directly.
	 */
	private void fP_showInfomation(String strInfo) {
		lab_info.setText(strInfo);
		System.out.println(strInfo);
	}

	public static void main(String[] args) {
		Finger window = new Finger();
		// Sets the starting slot before the window opens; any ID prompt replaces it before
		// register, match or delete run.
		window.setM_Fpid(79);
		window.fP_start();
	}

}
