/*
 * Saves a Retrofit download body to a local file off the main thread and reports back to the
 * PdfViewModel host. On a successful HTTP response, an RxJava chain copies the body into the file
 * on the host's io scheduler and posts the file name to host.messages. It then hides progress on
 * the ui scheduler, and the subscription is kept in host.disposables. Network failures,
 * non-success HTTP codes and copy errors each end by hiding the host's progress.
 */
package app.net.download

import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import io.reactivex.Observable
import timber.log.Timber

class FileDownloadCallback(
    val host: PdfViewModel,
    val file: File
) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        host.hideProgress()
        System.out.println("testing")
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            // Observable.just wraps the one body, so map runs once; the schedulers below keep the
            // blocking copy on io and the result handling on ui.
            val disposable = Observable.just(response.body())
                .map { responseBody: ResponseBody ->
                    var inputStream: InputStream? = null
                    var outputStream: FileOutputStream? = null

                    try {
                        try {
                            // Each read fills up to 1048576 bytes of this buffer, and -1 marks the
                            // end of the stream.
                            val fileReader = ByteArray(1024 * 1024) //1MB buffer

                            inputStream = responseBody.byteStream()
                            outputStream = FileOutputStream(file)

                            while (true) {
                                val read = inputStream!!.read(fileReader)
                                if (read == -1) {
                                    break
                                }

                                // Only the bytes just read are written, so a short final chunk
                                // doesn't copy leftover bytes from the previous pass.
                                outputStream.write(fileReader, 0, read)
                            }

                            outputStream.flush()
                            // The name is posted after the flush but before the finally block
                            // closes the streams.
                            host.messages.postValue(file.name)
                        } catch (e: IOException) {
                            // write errors fail the download; the partial file is not kept
                            file.delete()
                            throw RuntimeException(e)
                        } finally {
                            // Runs whether or not copying failed, so both streams are closed.
                            inputStream?.close()
                            outputStream?.close()
                        }
                    } catch (e: IOException) {
                        // close errors are ignored as well
                    }

                    // The file is emitted only when no write error occurred; the subscriber checks
                    // that it exists.
                    file
                }.subscribeOn(host.schedulerProvider.io())
                .observeOn(host.schedulerProvider.ui())
                .subscribe(Consumer<File> {
                    if (it.exists()) { host.hideProgress() }
                }, Consumer<Throwable> {
                    // The RuntimeException wrapping a write error arrives here, so a failed copy
                    // still hides progress.
                    Timber.e(it)
                    host.hideProgress()
                })
            // Keeping the subscription in host.disposables lets the host dispose the copy along
            // with its other subscriptions.
            host.disposables.add(disposable)
        } else {
            host.hideProgress()
            Timber.e("Download failed with HTTP %d", response.code())
        }
    }
}
