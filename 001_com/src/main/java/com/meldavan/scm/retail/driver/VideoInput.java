/*
 * Binds the document camera's native library (VideoInput) through JNA. CreateVideoInput returns
 * the handle every other call takes; devices are addressed by index, their formats by index, and
 * names come back in caller-sized native buffers. The library exists for Windows only, so
 * INSTANCE fails to load elsewhere.
 */
package com.meldavan.scm.retail.driver;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.WString;

public interface VideoInput extends Library {

	VideoInput INSTANCE = (VideoInput) Native.loadLibrary("VideoInput", VideoInput.class);

	int CreateVideoInput();

	void ReleaseVideoInput(int videoInput);

	int GetDeviceCount(int videoInput);

	void GetDeviceName(int videoInput, int deviceIndex, Pointer name, int size);

	int GetDeviceFormatCount(int videoInput, int deviceIndex);

	void GetDeviceFormatName(int videoInput, int deviceIndex, int formatIndex, Pointer name, int size);

	boolean SetDeviceFormatIndex(int videoInput, int deviceIndex, int formatIndex);

	boolean OpenDevice(int videoInput, int deviceIndex);

	boolean CloseDevice(int videoInput, int deviceIndex);

	boolean StartPlayDevice(int videoInput, int deviceIndex);

	boolean StopPlayDevice(int videoInput, int deviceIndex);

	void SetPreviewWindow(int videoInput, int hwnd);

	void ShowDevicePages(int videoInput, int deviceIndex);

	boolean GrabToFile(int videoInput, WString fileName);

	int GetColorMode(int videoInput);

	void SetColorMode(int videoInput, int colorMode);

	void SetColorPreview(int videoInput, boolean preview);

	boolean GetDeviceDeskew(int videoInput, int deviceIndex);

	void SetDeviceDeskew(int videoInput, int deviceIndex, boolean deskew);

	void SetDeskewPreview(int videoInput, boolean preview);

	int GetDeviceRotate(int videoInput, int deviceIndex);

	void SetDeviceRotate(int videoInput, int deviceIndex, int rotate);

	void MoveDeviceDstRect(int videoInput, int deviceIndex, float dx, float dy);

	void ZoomDeviceDstRect(int videoInput, int deviceIndex, float scaleX, float scaleY);
}
