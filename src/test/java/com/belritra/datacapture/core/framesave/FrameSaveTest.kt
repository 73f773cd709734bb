/*
 * Tests the camera-sequence frame save session against DataCaptureContext, which hands each
 * processed frame to its registered frame listeners; addToContext registers the session there. The
 * shared listener records each callback as a string in events, so the tests compare exact callback
 * order. Adding a listener yields "started" and removing it yields "stopped", while each saved
 * frame reports the running count and whether saving has finished. The last test checks that
 * LazyCameraManager leaves the default camera alone until getCamera is called.
 */
package com.belritra.datacapture.core.framesave

import com.belritra.datacapture.barcode.LazyCameraManager
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSourceState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.io.IOException

class FrameSaveTest {

    /**
     * Each test gets a new empty folder, so the file counts start at zero.
     */
    @get:Rule
    val temporaryFolder = TemporaryFolder()

    private val events = mutableListOf<String>()
    private val listener = object : CameraSequenceFrameSaveSessionListener {
        override fun onObservationStarted() { events += "started" }
        override fun onObservationStopped() { events += "stopped" }
        override fun onFrameSave(savedFrameCount: Int, finished: Boolean) { events += "$savedFrameCount $finished" }
    }
    private val dataCaptureContext = DataCaptureContext()
    private val frame = FrameData(byteArrayOf(1, 2, 3))

    private fun sessionIn(folder: File) = CameraSequenceFrameSaveSession.create(folder).apply {
        addToContext(dataCaptureContext)
        addListener(listener)
    }

    @Test
    fun savesFramesBetweenStartAndStop() {
        val folder = temporaryFolder.root
        val session = sessionIn(folder)
        // This frame arrives before start and is not saved; the two after start report counts 1
        // and 2, stop reports "2 true", and frames after stop add nothing.
        dataCaptureContext.processFrame(frame)
        session.start()
        repeat(2) { dataCaptureContext.processFrame(frame) }
        session.stop()
        repeat(2) { dataCaptureContext.processFrame(frame) }
        assertEquals(listOf("started", "1 false", "2 false", "2 true"), events)
        // Exactly two files, each holding the three image bytes.
        assertEquals(listOf(3, 3), folder.listFiles()!!.map { it.readBytes().size })

        // Once removed from the context, the session receives no frames, so start plus a frame
        // leaves the event count at 4.
        session.removeFromContext(dataCaptureContext)
        session.start()
        dataCaptureContext.processFrame(frame)
        assertEquals(4, events.size)
    }

    @Test
    fun listeners() {
        val session = sessionIn(temporaryFolder.root)
        // Adding the same listener twice gives one "started", and removing it twice gives one
        // "stopped".
        session.addListener(listener)
        session.removeListener(listener)
        session.removeListener(listener)
        assertEquals(listOf("started", "stopped"), events)
    }

    @Test
    fun unwritableFrameIsNotCounted() {
        val folder = File(temporaryFolder.root, "later")
        val session = sessionIn(folder)
        session.start()
        // The folder does not exist yet, so the write fails out of processFrame; the failed frame
        // is not counted, and the next one, written after mkdir, reports 1.
        assertThrows(IOException::class.java) { dataCaptureContext.processFrame(frame) }
        folder.mkdir()
        dataCaptureContext.processFrame(frame)
        assertEquals(listOf("started", "1 false"), events)
    }

    @Test
    fun lazyCameraManager() {
        val camera = Camera.getDefaultCamera()!!
        // The default camera is a single shared object whose state carries across tests, so it is
        // set ON here to make the manager's switch to OFF visible.
        camera.switchToDesiredState(FrameSourceState.ON)
        val settings = CameraSettings()
        val manager = LazyCameraManager(settings)
        // Constructing the manager does not touch the camera: it stays ON with no settings.
        assertEquals(FrameSourceState.ON, camera.currentState)
        assertNull(camera.settings)

        // The first getCamera returns the default camera, switches it OFF and applies this exact
        // settings instance.
        assertSame(camera, manager.getCamera())
        assertEquals(FrameSourceState.OFF, camera.currentState)
        assertSame(settings, camera.settings)
        manager.turnCameraOn()
        assertEquals(FrameSourceState.ON, camera.currentState)
        manager.turnCameraOff()
        assertEquals(FrameSourceState.OFF, camera.currentState)
    }
}
