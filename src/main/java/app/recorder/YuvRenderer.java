/*
 * Draws NV21 frames with OpenGL ES 2.0. uploadFrame copies the Y plane and the interleaved VU
 * plane into direct buffers, and drawFrame uploads them as luminance and luminance-alpha textures
 * that a shader converts to RGB. initPrograms must run in a current GL context before any draw,
 * and setRotation then fills the texture matrix used by the vertex shader. setOverlay uploads an
 * RGBA image together with the frame's crop rectangle. drawFrame letterboxes to aspectRatio,
 * places the frame inside the crop region and blends the overlay over the whole letterboxed area;
 * plane buffers and their upload share this object's monitor.
 */
package app.recorder;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.util.GlUtil;

/**

 Renderer OpenGL ES 2.0: NV21 frame -> GL_LUMINANCE (Y) + GL_LUMINANCE_ALPHA (UV) teksture -> YUV->RGB u shader-u preko DVA programa:

- YUV program: frame u regionu (cropX, cropY, cropWidth, cropHeight) unutar aspect-fit povrsine
- Overlay program: RGBA tekstura preko cele aspect-fit povrsine, alpha blend
*/ public final class YuvRenderer
{

    /**
     * Program names from GlUtil.createProgram; release deletes only non-zero ones and then sets
     * both back to 0.
     */
    public int yuvProgram;
    public int rgbProgram;

    // YUV program handles
    public int positionLoc;
    public int texCoordLoc;
    public int texYLoc;
    public int texUVLoc;
    public int texMatrixLoc;

    // RGB overlay program handles
    public int rgbPositionLoc;
    public int rgbTexCoordLoc;
    public int rgbTextureLoc;

    /**
     * These are one-element arrays because glGenTextures and glDeleteTextures take an int array;
     * index 0 holds the texture name.
     */
    public final int[] yTexture = new int[ 1 ];
    public final int[] uvTexture = new int[ 1 ];
    public final int[] overlayTexture = new int[ 1 ];

    public final FloatBuffer texCoordBuffer;
    /**
     * Replaced by drawFrame whenever the layout key changes; the constructor's full-view quad is
     * only a starting value.
     */
    public FloatBuffer vertexBuffer;
    public FloatBuffer overlayVertexBuffer;

    /**
     * Written by uploadFrame under this object's monitor and read by drawFrame, which reads them
     * again inside the same monitor before uploading.
     */
    public ByteBuffer yPlane;
    public ByteBuffer uvPlane;
    public int frameWidth;
    public int frameHeight;
    /**
     * Target width-to-height ratio of the drawn area; 0 or less turns letterboxing off so the
     * whole view is used. volatile makes a write from another thread visible to the next draw.
     */
    public volatile float aspectRatio;

    /**
     * Rotation and mirror transform for texture coordinates; identity after initPrograms, refilled
     * by setRotation.
     */
    public final float[] texMatrix = new float[ 16 ];
    /**
     * When true, drawFrame takes the frame's aspect as height over width.
     */
    public boolean swapSize;

    // Overlay aktivan ako je overlay poslat
    public boolean overlayEnabled;

    // Region frame-a u 0..1 (x, y, w, h), dolazi uz overlay
    public float cropX;
    public float cropY;
    public float cropWidth = 1f;
    public float cropHeight = 1f;

    // Cached vertex buffer, rekalk samo pri promeni (dimenzija + crop)
    public String lastLayoutKey = "";

    /**
     * Builds only client-side float buffers, so it needs no GL context; GL objects come later from
     * initPrograms.
     */
    public YuvRenderer( )
    {
        // Coordinates follow the strip order bottom-left, bottom-right, top-left, top-right. t is
        // 1 at the bottom because the first uploaded row lands at t = 0, so the image's top row
        // shows at the top of the quad.
        texCoordBuffer = GlUtil.createFloatBuffer( new float[] {
                0f, 1f,
                1f, 1f,
                0f, 0f,
                1f, 0f
        } );

        vertexBuffer = GlUtil.createFloatBuffer( new float[] {
                -1f, -1f,
                1f, -1f,
                -1f, 1f,
                1f, 1f
        } );

        overlayVertexBuffer = GlUtil.createFloatBuffer( new float[] {
                -1f, -1f,
                1f, -1f,
                -1f, 1f,
                1f, 1f
        } );
    }

    /**
     * Needs a current GL context and must run before drawFrame or setOverlay, which bind the
     * texture names created here.
     */
    public void initPrograms( )
    {
        yuvProgram = GlUtil.createProgram( VERTEX_SHADER, FRAGMENT_SHADER_YUV );
        positionLoc = GLES20.glGetAttribLocation( yuvProgram, "aPosition" );
        texCoordLoc = GLES20.glGetAttribLocation( yuvProgram, "aTexCoord" );
        texYLoc = GLES20.glGetUniformLocation( yuvProgram, "uTexY" );
        texUVLoc = GLES20.glGetUniformLocation( yuvProgram, "uTexUV" );
        texMatrixLoc = GLES20.glGetUniformLocation( yuvProgram, "uTexMatrix" );

        rgbProgram = GlUtil.createProgram( VERTEX_SHADER_RGB, FRAGMENT_SHADER_RGB );
        rgbPositionLoc = GLES20.glGetAttribLocation( rgbProgram, "aPosition" );
        rgbTexCoordLoc = GLES20.glGetAttribLocation( rgbProgram, "aTexCoord" );
        rgbTextureLoc = GLES20.glGetUniformLocation( rgbProgram, "uTexture" );

        createTextures( yTexture );
        createTextures( uvTexture );
        createTextures( overlayTexture );
        // Resets any rotation already set, so setRotation takes effect only when called after
        // this.
        Matrix.setIdentityM( texMatrix, 0 );
    }

    /**
     * OpenGL ES 2.0 requires linear filtering without mipmaps and clamp-to-edge wrapping for
     * non-power-of-two textures, which frame sizes usually are.
     */
    public static void createTextures( final int[] textures )
    {
        GLES20.glGenTextures( 1, textures, 0 );
        GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, textures[ 0 ] );
        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR );
        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR );
        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE );
        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE );
    }

    /**

     Render jednog frame-a: 1. YUV program (konverzija YUV->RGB u shader-u) 2. Overlay program (RGBA tekstura, alpha blend)
     */
    public void drawFrame( final int viewW, final int viewH )
    {
        // Nothing is drawn, not even the clear, until uploadFrame has stored a frame.
        final ByteBuffer y = yPlane;
        if ( y == null || frameWidth == 0 || frameHeight == 0 )
            return;
        if ( viewW <= 0 || viewH <= 0 )
            return;

        // 1) Izracunaj aspect-fit letterbox na osnovu aspectRatio + viewW/viewH screen aspekta.
        float finalW = viewW;
        float finalH = viewH;
        if ( aspectRatio > 0 )
        {
            final float sa = (float)viewW / (float)viewH;

            // A view wider than the target keeps its full height and narrows the width; otherwise
            // the width is kept and the height shrinks. Example: a 1080 x 1920 view (0.5625) with
            // aspectRatio 0.75 keeps finalW 1080 and gets finalH 1080 / 0.75 = 1440.
            if ( sa > aspectRatio )
                finalW = (float)viewH * aspectRatio;
            else
                finalH = (float)viewW / aspectRatio;
        }
        // These are the fractions of the view that are covered, used to shrink NDC coordinates; in
        // the example uStretchX is 1 and uStretchY is 1440 / 1920 = 0.75.
        float uStretchX = finalW / (float)viewW;
        float uStretchY = finalH / (float)viewH;

        // 2) Rebuild vertex bufer ako je crop promenio.
        // Crop cropX/cropY/cropWidth/cropHeight je vec u SCREEN koord (0..1),
        // gde 0,0 = top-left i 1,1 = bottom-right. Konvertuj u GL NDC.
        final String key = uStretchX + "/" + uStretchY + "/" + cropX + "/" + cropY + "/" + cropWidth + "/" + cropHeight;
        // The key joins stretch and crop values as text, so both quads are rebuilt only when one
        // of them changes; setOverlay empties it to force a rebuild.
        if ( !key.equals( lastLayoutKey ) )
        {
            lastLayoutKey = key;

            // Overlay geometrija: aspect-fit NDC quad
            final float nx = -uStretchX;
            final float px = uStretchX;
            final float ny = -uStretchY;
            final float py = uStretchY;
            // The overlay always spans the whole letterboxed area, centred in the view.
            overlayVertexBuffer = GlUtil.createFloatBuffer( new float[] {
                    nx, ny,
                    px, ny,
                    nx, py,
                    px, py
            } );

            // Geometrija frame-a: cropX/Y/W/H u screen coord, 0..1. GL NDC X: -1..1, GL
            // NDC Y: -1..1 (1 = top). Pretvaramo screen->NDC.
            final float ovNdcLeft = ( cropX * 2f - 1f ) * uStretchX;
            // Maps 0..1 screen fractions to NDC, flips y, then scales by the stretch. Example with
            // uStretchX 1 and uStretchY 0.75: cropX 0.25 and cropWidth 0.5 give left -0.5 and
            // right 0.5, while cropY 0 and cropHeight 0.5 give top 0.75 and bottom 0. The quad
            // keeps the same corner order as texCoordBuffer.
            final float ovNdcRight = ( ( cropX + cropWidth ) * 2f - 1f ) * uStretchX;
            final float ovNdcTop = ( 1f - cropY * 2f ) * uStretchY;
            final float ovNdcBot = ( 1f - ( cropY + cropHeight ) * 2f ) * uStretchY;

            // Pravi quad od 4 tacke (triangle strip)
            vertexBuffer = GlUtil.createFloatBuffer( new float[] {
                    ovNdcLeft, ovNdcBot,
                    ovNdcRight, ovNdcBot,
                    ovNdcLeft, ovNdcTop,
                    ovNdcRight, ovNdcTop
            } );
        }

        // 3) Aspekt ciljnog regiona frame-a (finalW*cropWidth / finalH*cropHeight)
        final float destAspect = finalW * cropWidth / ( finalH * cropHeight );

        // Clearing the full view to opaque black leaves black bars outside the letterboxed area.
        GLES20.glViewport( 0, 0, viewW, viewH );
        GLES20.glClearColor( 0f, 0f, 0f, 1f );
        GLES20.glClear( GLES20.GL_COLOR_BUFFER_BIT );

        final ByteBuffer uv = uvPlane;
        if ( uv == null )
            return;

        // Upload Y i UV ravni pod lock-om (uploadFrame ih puni)
        synchronized ( this )
        {
            // Same monitor as the synchronized uploadFrame, so the planes are not rewritten while
            // GL reads them. They are read again here, as a new size may have replaced them since
            // the checks above.
            yPlane.position( 0 );
            GLES20.glActiveTexture( GLES20.GL_TEXTURE0 );
            GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, yTexture[ 0 ] );
            // The texture size comes from frameWidth and frameHeight as read inside the lock, so
            // it matches the buffer that uploadFrame allocated.
            GLES20.glTexImage2D(
                    GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE,
                    frameWidth, frameHeight, 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, yPlane );

            uvPlane.position( 0 );
            GLES20.glActiveTexture( GLES20.GL_TEXTURE1 );
            GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, uvTexture[ 0 ] );
            // Each NV21 VU byte pair becomes one luminance-alpha texel, with V in .r and U in .a,
            // which the fragment shader reads as cr and cb. Chroma is halved in both directions,
            // hence the half-size texture.
            GLES20.glTexImage2D(
                    GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE_ALPHA,
                    frameWidth / 2, frameHeight / 2, 0,
                    GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_UNSIGNED_BYTE, uvPlane );
        }

        // 4) YUV program
        GLES20.glUseProgram( yuvProgram );
        GLES20.glActiveTexture( GLES20.GL_TEXTURE0 );
        GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, yTexture[ 0 ] );
        // Sampler uniforms take texture unit numbers, not texture names: Y is on unit 0 and UV on
        // unit 1.
        GLES20.glUniform1i( texYLoc, 0 );
        GLES20.glActiveTexture( GLES20.GL_TEXTURE1 );
        GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, uvTexture[ 0 ] );
        GLES20.glUniform1i( texUVLoc, 1 );

        {
            final float[] calc;
            float sx = swapSize ? frameHeight : frameWidth;
            float sy = swapSize ? frameWidth : frameHeight;
            if ( sx > 0 && sy > 0 && !( destAspect <= 0 ) )
            {
                float srcA = sx / sy;
                float scaleX = 1f;
                float scaleY = 1f;

                // Shrinks the sampled texture range on the longer axis so the frame fills the crop
                // region without distortion, cutting equal amounts from both sides. Example: 1280
                // x 720 (1.778) into destAspect 0.75 gives scaleX = 0.75 / 1.778 ≈ 0.42, so only
                // the central 42% of the width shows.
                if ( srcA > destAspect )
                    scaleX = destAspect / srcA;
                else
                    scaleY = srcA / destAspect;

                // Works on a copy so texMatrix holds only the rotation between draws.
                final float[] m = new float[ 16 ];
                System.arraycopy( texMatrix, 0, m, 0, 16 );
                // The scale sits between the two translations, so it acts about the texture centre
                // (0.5, 0.5). Being multiplied on the right, it applies to the coordinates before
                // the rotation in texMatrix.
                Matrix.translateM( m, 0, 0.5f, 0.5f, 0f );
                Matrix.scaleM( m, 0, scaleX, scaleY, 1f );
                Matrix.translateM( m, 0, -0.5f, -0.5f, 0f );
                calc = m;
            } else
                calc = texMatrix;

            GLES20.glUniformMatrix4fv( texMatrixLoc, 1, false, calc, 0 );
        }

        // Four vertices drawn as a triangle strip form the two triangles of the frame quad.
        setVertexAttribs( positionLoc, texCoordLoc, vertexBuffer, texCoordBuffer );
        GLES20.glDrawArrays( GLES20.GL_TRIANGLE_STRIP, 0, 4 );
        GLES20.glDisableVertexAttribArray( positionLoc );
        GLES20.glDisableVertexAttribArray( texCoordLoc );

        // 5) Overlay program (RGBA, boje netaknute) preko aspect-fit quad-a (overlayVertexBuffer),
        // alpha blend sa frame-om ispod.
        if ( overlayEnabled )
        {
            GLES20.glEnable( GLES20.GL_BLEND );
            // ONE with ONE_MINUS_SRC_ALPHA is premultiplied-alpha blending, so the overlay's
            // colors are expected to be already multiplied by their alpha.
            GLES20.glBlendFunc( GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA );

            GLES20.glUseProgram( rgbProgram );
            GLES20.glActiveTexture( GLES20.GL_TEXTURE0 );
            GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, overlayTexture[ 0 ] );
            GLES20.glUniform1i( rgbTextureLoc, 0 );

            setVertexAttribs( rgbPositionLoc, rgbTexCoordLoc, overlayVertexBuffer, texCoordBuffer );
            GLES20.glDrawArrays( GLES20.GL_TRIANGLE_STRIP, 0, 4 );
            GLES20.glDisableVertexAttribArray( rgbPositionLoc );
            GLES20.glDisableVertexAttribArray( rgbTexCoordLoc );

            // Blending is turned off again so the next frame's YUV draw writes opaque pixels.
            GLES20.glDisable( GLES20.GL_BLEND );
        }
    }

    /**
     * Rewinds both buffers first, since glVertexAttribPointer reads from a buffer's current
     * position; each buffer holds two floats per vertex.
     */
    public static void setVertexAttribs( final int posLoc, final int texLoc,
                                         final FloatBuffer vertex, final FloatBuffer texCoord )
    {
        vertex.position( 0 );
        GLES20.glVertexAttribPointer( posLoc, 2, GLES20.GL_FLOAT, false, 0, vertex );
        GLES20.glEnableVertexAttribArray( posLoc );
        texCoord.position( 0 );
        GLES20.glVertexAttribPointer( texLoc, 2, GLES20.GL_FLOAT, false, 0, texCoord );
        GLES20.glEnableVertexAttribArray( texLoc );
    }

    /**
     * nv21 must hold at least width * height * 3 / 2 bytes, or put throws
     * IndexOutOfBoundsException. Example: 640 x 480 gives ySize 307200 and uvSize 153600.
     */
    public synchronized void uploadFrame( final byte[] nv21, final int width, final int height )
    {
        final int ySize = width * height;
        final int uvSize = ySize / 2;

        if ( frameWidth != width || frameHeight != height || yPlane == null )
        {
            // New direct buffers are made only for the first frame or a size change; otherwise the
            // existing ones are overwritten in place.
            yPlane = ByteBuffer.allocateDirect( ySize ).order( ByteOrder.nativeOrder() );
            uvPlane = ByteBuffer.allocateDirect( uvSize ).order( ByteOrder.nativeOrder() );
            frameWidth = width;
            frameHeight = height;
        }

        final ByteBuffer y = yPlane;
        // clear resets position and limit, so the full plane can be written again.
        y.clear();
        y.put( nv21, 0, ySize );
        y.position( 0 );

        final ByteBuffer uv = uvPlane;
        uv.clear();
        uv.put( nv21, ySize, uvSize );
        uv.position( 0 );
    }

    /**
     * Needs a current GL context, the same one initPrograms used.
     */
    public void release( )
    {
        if ( yuvProgram != 0 )
            GLES20.glDeleteProgram( yuvProgram );
        if ( rgbProgram != 0 )
            GLES20.glDeleteProgram( rgbProgram );
        GLES20.glDeleteTextures( 1, yTexture, 0 );
        GLES20.glDeleteTextures( 1, uvTexture, 0 );
        GLES20.glDeleteTextures( 1, overlayTexture, 0 );
        yuvProgram = 0;
        rgbProgram = 0;
        overlayEnabled = false;
    }

    public void setRotation( final int degrees, final boolean mirror )
    {
        // Builds T(0.5) · R(-degrees) · optional horizontal flip · T(-0.5), which on texture
        // coordinates applies the flip first and then the rotation, both about the centre.
        // Example: 90 degrees maps the coordinate (1, 0.5) to (0.5, 0).
        Matrix.setIdentityM( texMatrix, 0 );
        Matrix.translateM( texMatrix, 0, 0.5f, 0.5f, 0f );
        Matrix.rotateM( texMatrix, 0, -(float)degrees, 0f, 0f, 1f );
        if ( mirror )
            Matrix.scaleM( texMatrix, 0, -1f, 1f, 1f );
        Matrix.translateM( texMatrix, 0, -0.5f, -0.5f, 0f );
    }

    // Postavlja overlay iz RGBA buffera i region frame-a iz transform-a (x, y, w, h).
    // Invalidira cached vertex buffer (lastLayoutKey) da nova vrednost vazi.
    public void setOverlay( final byte[] rgba, final int width, final int height,
                            final float[] transform )
    {
        // A null image or a non-positive size turns the overlay off and resets the crop to the
        // full area; the GL texture itself is left unchanged.
        if ( rgba == null || width <= 0 || height <= 0 )
        {
            overlayEnabled = false;
            cropX = 0f;
            cropY = 0f;
            cropWidth = 1f;
            cropHeight = 1f;
            lastLayoutKey = "";
            return;
        }

        // rgba must hold at least width * height * 4 bytes for GL_RGBA unsigned-byte data.
        final ByteBuffer buf = ByteBuffer.allocateDirect( rgba.length ).order( ByteOrder.nativeOrder() );
        buf.put( rgba ).position( 0 );

        // Binds on whichever texture unit is active, so this call also needs a current GL context.
        GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, overlayTexture[ 0 ] );
        GLES20.glTexImage2D(
                GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
                width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf );

        overlayEnabled = true;

        // Only an array of exactly four values is read as x, y, width and height; anything else
        // falls back to the full area.
        if ( transform != null && transform.length == 4 )
        {
            cropX = transform[ 0 ];
            cropY = transform[ 1 ];
            cropWidth = transform[ 2 ];
            cropHeight = transform[ 3 ];
        } else
        {
            cropX = 0f;
            cropY = 0f;
            cropWidth = 1f;
            cropHeight = 1f;
        }

        lastLayoutKey = ""; // forsira rebuild vertex bufer-a na sledecem draw-u
    }

    /**
     * Passes positions through unchanged, since the vertex buffers already hold NDC, and
     * multiplies texture coordinates by uTexMatrix for rotation, mirroring and crop scaling.
     */
    private static final String VERTEX_SHADER = "\n"
            + "            attribute vec4 aPosition;\n"
            + "            attribute vec2 aTexCoord;\n"
            + "            uniform mat4 uTexMatrix;\n"
            + "            varying vec2 vTexCoord;\n"
            + "            void main() {\n"
            + "                gl_Position = aPosition;\n"
            + "                vTexCoord = (uTexMatrix * vec4(aTexCoord, 0.0, 1.0)).xy;\n"
            + "            }\n"
            + "        ";

    // YUV: samo konverzija (NV21 -> RGB)
    private static final String FRAGMENT_SHADER_YUV = "\n"
            + "            precision mediump float;\n"
            + "            varying vec2 vTexCoord;\n"
            + "            uniform sampler2D uTexY;\n"
            + "            uniform sampler2D uTexUV;\n"
            + "            void main() {\n"
            + "                float y = texture2D(uTexY, vTexCoord).r;\n"
            + "                vec4 chroma = texture2D(uTexUV, vTexCoord);\n"
            + "                float cr = chroma.r - 0.5;\n"
            + "                float cb = chroma.a - 0.5;\n"
            + "                float r = y + 1.402 * cr;\n"
            + "                float g = y - 0.344136 * cb - 0.714136 * cr;\n"
            + "                float b = y + 1.772 * cb;\n"
            + "                gl_FragColor = vec4(r, g, b, 1.0);\n"
            + "            }\n"
            + "        ";

    // RGB overlay: tex koordinate bez transformacije
    private static final String VERTEX_SHADER_RGB = "\n"
            + "            attribute vec4 aPosition;\n"
            + "            attribute vec2 aTexCoord;\n"
            + "            varying vec2 vTexCoord;\n"
            + "            void main() {\n"
            + "                gl_Position = aPosition;\n"
            + "                vTexCoord = aTexCoord;\n"
            + "            }\n"
            + "        ";

    // RGB overlay: samo sampler -> gl_FragColor, boje netaknute,
    // a per-pixel transparentnost (A kanal) ide kroz alpha-blend.
    private static final String FRAGMENT_SHADER_RGB = "\n"
            + "            precision mediump float;\n"
            + "            varying vec2 vTexCoord;\n"
            + "            uniform sampler2D uTexture;\n"
            + "            void main() {\n"
            + "                gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "            }\n"
            + "        ";
}
