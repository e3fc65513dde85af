/*
 * Uses Throwable's built-in suppressed-exception support when the SDK level is 19 or higher or
 * unknown, and otherwise defers to the base platform implementation.
 */
package compat

import kotlin.jvm.JvmField

open class SuppressedExceptionsHandler : platform.BasePlatformImplementations() {

    object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
                .get(null) as? Int
        } catch (err: Throwable) {
            null
        }?.takeIf { it > 0 }
    }


    private fun isSdkAtLeast(sdk: Int) = SdkVersion.sdkInt == null || SdkVersion.sdkInt >= sdk

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    override fun getSuppressed(exception: Throwable): List<Throwable> {
        return if (isSdkAtLeast(19)) {
            exception.suppressed.toList()
        } else {
            super.getSuppressed(exception)
        }
    }
}
