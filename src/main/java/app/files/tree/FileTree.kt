/*
 * Lazily walks a file or directory tree as a Sequence<File>, yielding each directory before its
 * children in TOP_DOWN mode or after them in BOTTOM_UP mode. Each iterator keeps a stack with one
 * node per directory on the current path. computeNext asks the top node for its next entry, pops
 * the node when it is exhausted and pushes a new node for each subdirectory it meets. A root that
 * is neither a directory nor a file yields nothing, and a file root yields just itself.
 * Directories whose listFiles returns null are still yielded, but without children.
 */
package app.files.tree

import java.io.File
import java.util.ArrayDeque
import kotlin.io.FileWalkDirection as WalkDirection

internal class FileTree(private val root: File, private val direction: WalkDirection) : Sequence<File> {
    /**
     * Each call starts a new walk from root, so the sequence can be iterated more than once.
     */
    override fun iterator(): Iterator<File> = FileIterator()

    private inner class FileIterator : AbstractIterator<File>() {
        private val stack = ArrayDeque<FileNode>()

        init {
            if (root.isDirectory) {
                stack.push(createNode(root))
            } else if (root.isFile) {
                stack.push(SingleFileNode(root))
            } else {
                done()
            }
        }

        override fun computeNext() {
            while (true) {
                val topNode: FileNode = stack.peek() ?: break

                val nextFile: File? = topNode.next()
                if (nextFile == null) {
                    stack.pop()
                } else {
                    // When a node returns its own file, the directory itself is due and is
                    // emitted. A child subdirectory is not emitted here; it is pushed, and its own
                    // node emits it on a later pass.
                    if (nextFile == topNode.file || !nextFile.isDirectory || stack.size >= Int.MAX_VALUE ) {
                        setNext(nextFile)
                        return
                    }

                    stack.push(createNode(nextFile))
                }
            }

            // Reached only once the stack is empty, which ends the sequence.
            done()
        }

        private fun createNode(file: File): FileNode {
            return when (direction) {
                WalkDirection.TOP_DOWN -> TopDownNode(file)
                WalkDirection.BOTTOM_UP -> BottomUpNode(file)
            }
        }

        private inner class TopDownNode(file: File) : DirectoryNode(file) {
            private var visited = false
            private var files: Array<File>? = null
            private var index = 0

            /**
             * Returns the directory first and lists it only on the second call; a directory
             * holding a and b yields itself, a, b, then null.
             */
            override fun next(): File? {
                if (!visited) {
                    visited = true
                    return file
                }

                val files = this.files
                if (files != null && index >= files.size) {
                    return null
                }

                var nonNullFiles = files
                return if (files == null) {
                    nonNullFiles = file.listFiles()
                    this.files = nonNullFiles

                    // A null or empty listing ends this node without yielding any children.
                    if (nonNullFiles == null || nonNullFiles.isEmpty()) {
                        return null
                    }

                    nonNullFiles[index++]
                } else {
                    files[index++]
                }
            }
        }

        private inner class BottomUpNode(file: File) : DirectoryNode(file) {
            private var visited = false
            private var files: Array<File>? = null
            private var index = 0
            private var listFilesFailed = false

            /**
             * Lists children on the first call and yields them all before the directory itself:
             * entries a and b yield a, b, the directory, then null. listFilesFailed stops a failed
             * listing from being retried.
             */
            override fun next(): File? {
                var filesVal: Array<File>? = files
                if (!listFilesFailed && filesVal == null) {
                    filesVal = file.listFiles()
                    files = filesVal
                    if (filesVal == null) {
                        listFilesFailed = true
                    }
                }

                if (
                    filesVal != null &&
                    index < filesVal.size
                ) {
                    return filesVal[index++]
                }

                if (!visited) {
                    visited = true
                    return file
                } else {
                    return null
                }
            }
        }

        private inner class SingleFileNode(file: File) : FileNode(file) {
            private var visited = false

            override fun next(): File? {
                if (visited) {
                    return null
                } else {
                    visited = true
                    return file
                }
            }
        }
    }

    private abstract class FileNode(val file: File) {
        abstract fun next(): File?
    }

    private abstract class DirectoryNode(file: File) : FileNode(file)
}
